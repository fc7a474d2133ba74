/*
 * Classifies a colour as light or dark from its RGB channels, ignoring alpha.
 */
package com.pelsazo.everread.lib.utils;

import android.graphics.Color;

public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    public static boolean isLightColor(int color) {
        double y = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
        // Light when luma exceeds 153; mid grey 128 gives 0.498, so it is dark.
        return 1 - y / 255 < 0.4;
    }
}
