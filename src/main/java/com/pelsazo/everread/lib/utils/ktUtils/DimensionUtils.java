/*
 * Converts dp to pixels using the system display metrics, so 10dp at density 2.0 gives 20px.
 */
package com.pelsazo.everread.lib.utils.ktUtils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * <pre>
 *     desc   : 尺寸拓展
 * </pre>
 */
public abstract class DimensionUtils {

    public static final float dpToPx(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, Resources.getSystem().getDisplayMetrics());
    }
}
