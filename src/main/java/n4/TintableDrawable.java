/*
 * Base drawable that keeps an alpha, an explicit color filter and a tint list, turning the tint
 * into a PorterDuff SRC_IN filter for the current state. draw translates the canvas to the bounds'
 * top-left corner and passes the width and height to subclasses. Subclasses read alpha and
 * resolveColorFilter and apply them to what they paint. A ConstantState builds independent copies
 * through the subclass's copy method.
 */
package n4;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

abstract class TintableDrawable extends Drawable {

    /**
     * Package-visible so TiledDrawable can pass it on to its wrapped drawable.
     */
    int alpha = 255;
    private TintState tintState = new TintState();
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private PorterDuffColorFilter tintFilter;
    private ColorFilter colorFilter;

    /**
     * Rebuilds tintFilter for the current state and returns whether a redraw is needed: always
     * true when a filter is built, and when clearing only if a filter existed.
     */
    private boolean updateTintFilter() {
        if (tintList == null || tintMode == null) {
            boolean update = tintFilter != null;
            tintFilter = null;
            return update;
        }
        // A state with no matching color falls back to transparent, which under SRC_IN makes the
        // content invisible.
        int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
        tintFilter = new PorterDuffColorFilter(color, tintMode);
        return true;
    }

    @Override
    public boolean isStateful() {
        // A single color set through setTint is a one-entry list that is not stateful, so it is
        // reported as stateless.
        return tintList != null && tintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    protected ColorFilter resolveColorFilter() {
        // An explicit color filter wins over the tint, and setting it back to null lets the tint
        // show again.
        return colorFilter != null ? colorFilter : tintFilter;
    }

    protected abstract void drawContent(Canvas canvas, int width, int height);

    /** A new drawable of the same kind and content, for the constant state to hand out. */
    protected abstract TintableDrawable copy();

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // With zero height TiledDrawable would scale by zero, making its width per scale infinite
        // so its tiling loop would not end; returning early avoids that.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // save and restoreToCount undo this translate and any scale the subclass applies, so later
        // drawing on the same canvas is unaffected.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawContent(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only a changed value invalidates, so repeated calls with the same alpha cause no redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ConstantState getConstantState() {
        return tintState;
    }

    @Override
    public void setTint(int tintColor) {
        // The color becomes a ColorStateList that is the same in every state.
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        tintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        // A null mode clears the tint filter but keeps the tint list, so setting a mode again
        // restores the tint.
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    /**
     * An inner class bound to the drawable that created it, so newDrawable reads that drawable's
     * alpha, filter and tint as they are at the time of the call.
     */
    private class TintState extends ConstantState {

        @Override
        public Drawable newDrawable() {
            // A copy of its own, with the same alpha, filter and tint, so that bounds, callback and
            // later changes are not shared.
            TintableDrawable copy = copy();
            copy.alpha = alpha;
            copy.colorFilter = colorFilter;
            copy.tintMode = tintMode;
            // Going through setTintList rather than copying the field rebuilds the copy's tint
            // filter for its own state.
            copy.setTintList(tintList);
            return copy;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
