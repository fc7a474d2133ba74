/*
 * Provides one shared Paint whose colour filter removes saturation and applies it to views as a
 * hardware layer paint, so a view and its children draw in grayscale. setLayer swaps in a second,
 * unfiltered Paint, which keeps the hardware layer but restores normal colours.
 */
package com.pelsazo.everread.lib.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

final public class GrayscaleLayerUtils {
    public static final GrayscaleLayerUtils INSTANCE;
    private static final Lazy colorMatrix;
    private static final Lazy paint;
    private static final Lazy layerPaint;

    static {
        INSTANCE = new GrayscaleLayerUtils();
        colorMatrix = LazyKt.lazy(GrayscaleLayerUtils::createMatrix);
        paint = LazyKt.lazy(GrayscaleLayerUtils::createPaint);
        layerPaint = LazyKt.lazy(GrayscaleLayerUtils::createLayerPaint);

        // The three static fields must be assigned before this line because the getters read them.
        // The filter is built once here, so every later getPaint call returns the already filtered
        // paint.
        INSTANCE.getColorMatrix().setSaturation(0);
        INSTANCE.getPaint().setColorFilter(new ColorMatrixColorFilter(INSTANCE.getColorMatrix()));
    }

    private GrayscaleLayerUtils() {
    }

    private static final ColorMatrix createMatrix() {
        return new ColorMatrix();
    }

    private final ColorMatrix getColorMatrix() {
        return (ColorMatrix) GrayscaleLayerUtils.colorMatrix.getValue();
    }

    private static final Paint createPaint() {
        return new Paint();
    }

    public final Paint getPaint() {
        return (Paint) paint.getValue();
    }

    private static final Paint createLayerPaint() {
        return new Paint();
    }

    private final Paint getLayerPaint() {
        return (Paint) layerPaint.getValue();
    }

    public final void setGrayscaleLayer(View view) {
        if (view == null) {
            return;
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, getPaint());
    }

    public final void setLayer(View view) {
        if (view == null) {
            return;
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, getLayerPaint());
    }
}
