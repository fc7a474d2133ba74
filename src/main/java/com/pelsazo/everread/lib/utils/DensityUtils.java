/*
 * Converts dp to pixels using the app's display density; adding 0.5 before truncation rounds
 * positive values.
 */
package com.pelsazo.everread.lib.utils;

import app.AppContext;

public abstract class DensityUtils {
    public static int dp2px(float dpValue) {
        final float scale = AppContext.get().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
