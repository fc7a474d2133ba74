package com.pelsazo.everread.lib.utils;

import android.content.Context;
import android.graphics.Color;

import java.lang.reflect.Field;

/**
 * Status bar metrics shared by the app.
 */
public abstract class StatusBarUtils {

    /** Transparent color value */
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");

    /** Status bar height */
    private static int statusBarHeight;

    /**
     * Gets the height of the status bar
     *
     * @param context Context
     * @return Get the height of the status bar
     */
    public static int getStatusBarHeight(Context context) {
        // The value is cached after the first lookup, so later calls skip reflection. A 0 result
        // from reflection falls back to 25dp, which is also cached.
        if (statusBarHeight == 0) {
            try {
                // Reads the platform's internal dimension id by reflection; any failure goes to
                // the fallback below.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(o);
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtils.dp2px(25);
        }
        return statusBarHeight;
    }

    public static int DEFAULT_VALUE = -1;

}
