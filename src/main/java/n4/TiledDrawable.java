/*
 * Draws a wrapped drawable repeated across the width, scaled so its intrinsic height fills the
 * bounds. With a negative tile count (the default -1), copies are laid edge to edge until the
 * width is covered. With a fixed count, the width is split into that many equal cells and one copy
 * is centered in each. Alpha and the filter from TintableDrawable are pushed onto the wrapped
 * drawable before every draw.
 */
package n4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class TiledDrawable extends TintableDrawable {

    private int tileCount = -1;
    private Drawable drawable;

    public TiledDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    protected void drawContent(Canvas canvas, int width, int height) {
        drawable.setAlpha(alpha);
        ColorFilter colorFilter = resolveColorFilter();
        drawable.setColorFilter(colorFilter);
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (tileCount < 0 && (intrinsicHeight <= 0 || drawable.getIntrinsicWidth() <= 0)) {
            // no intrinsic size to repeat: fill the bounds once
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return;
        }
        // Example: bounds 200 by 20 with a 10 by 10 tile give scale 2 and outW 100 in scaled
        // units.
        float scale = (float) height / intrinsicHeight;
        canvas.scale(scale, scale);
        float outW = width / scale;
        if (tileCount < 0) {
            // no fixed count: repeat the drawable side by side across the width
            int dWidth = drawable.getIntrinsicWidth();
            // dWidth is positive here, because the early return handled non-positive sizes when
            // tileCount is negative, so the loop ends; in the example it draws ten tiles at 0, 10,
            // and so on up to 90.
            for (int left = 0; left < outW; left += dWidth) {
                drawable.setBounds(left, 0, left + dWidth, intrinsicHeight);
                drawable.draw(canvas);
            }
        } else {
            // fixed count: center each copy in its equal share of the width
            float dw = outW / tileCount;
            for (int i = 0; i < tileCount; i++) {
                int dWidth = drawable.getIntrinsicWidth();
                float cx = dw * (i + 0.5f);
                drawable.setBounds(
                        Math.round(cx - dWidth / 2f), 0,
                        Math.round(cx + dWidth / 2f), intrinsicHeight
                );
                drawable.draw(canvas);
            }
        }
    }

    @Override
    protected TintableDrawable copy() {
        // Needs the wrapped drawable to have a constant state; the copy gets its own mutated inner
        // drawable, so tinting one does not change the other.
        TiledDrawable copy = new TiledDrawable(drawable.getConstantState().newDrawable().mutate());
        copy.tileCount = tileCount;
        return copy;
    }

    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
        invalidateSelf();
    }

    @Override
    public Drawable mutate() {
        // Only the wrapped drawable is mutated; tint and alpha already live in this object's own
        // fields.
        drawable = drawable.mutate();
        return this;
    }
}
