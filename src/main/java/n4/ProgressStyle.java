/*
 * Holds the resources, tile count and tints for a tiled progress drawable and builds its three
 * layers. createLayers makes a background layer tinted from the colorControlHighlight attribute, a
 * clipped secondary layer tinted transparent, and a clipped progress layer tinted from
 * colorControlActivated. Both theme tints are skipped when noTint is set. ProgressDrawable later
 * lays the stored ColorStateLists over these colors.
 */
package n4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import per.wsj.library.R;

public class ProgressStyle {

    /**
     * Each may be null, in which case ProgressDrawable.applyStyle keeps the color the layer was
     * created with.
     */
    private ColorStateList backgroundTint, secondaryTint, progressTint;
    private Context context;
    private int tileCount, backgroundRes, progressRes;
    private boolean noTint;

    public ProgressStyle(Context context, int tileCount, int backgroundRes, int progressRes,
                         ColorStateList backgroundTint, ColorStateList secondaryTint,
                         ColorStateList progressTint, boolean noTint) {
        this.context = context;
        this.tileCount = tileCount;
        this.backgroundRes = backgroundRes;
        this.progressRes = progressRes;
        this.noTint = noTint;
        this.backgroundTint = backgroundTint;
        this.secondaryTint = secondaryTint;
        this.progressTint = progressTint;
    }

    private Drawable createTiledDrawable(int backgroundRes, int color) {
        TiledDrawable drawable = new TiledDrawable(
                AppCompatResources.getDrawable(context, backgroundRes)
        );
        // Mutating before tinting keeps this tint off the drawable state shared by other drawables
        // loaded from the same resource.
        drawable.mutate();
        // -1 means no tint
        if (color != -1) {
            // Because -1 is also the int for opaque white, white cannot be passed as a tint color
            // here.
            drawable.setTint(color);
        }
        return drawable;
    }

    private Drawable createClipped(int progressRes, int color) {
        // Clipped horizontally from the left, so the level the progress bar sets shows that share
        // of the width from the left edge, e.g. level 5000 of 10000 shows the left half.
        return new ClipDrawable(createTiledDrawable(progressRes, color), Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
    }

    private Drawable createClippedStyled(int progressRes, int attrRes, boolean noTint) {
        return new ClipDrawable(createLayer(progressRes, attrRes, noTint), Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
    }

    private int resolveColor(int attrRes) {
        // Resolves the attribute against the context's theme; an attribute with no color gives
        // transparent, and recycle in finally releases the TypedArray even if getColor throws.
        final TypedArray styled = context.obtainStyledAttributes(new int[] { attrRes });
        try {
            return styled.getColor(0, Color.TRANSPARENT);
        } finally {
            styled.recycle();
        }
    }

    private Drawable createLayer(int progressRes, int attr, boolean noTint) {
        // -1 makes createTiledDrawable skip tinting; the theme color is applied here unless noTint.
        Drawable drawable = createTiledDrawable(progressRes, -1);
        if (!noTint) {
            drawable.setTint(resolveColor(attr));
        }
        return drawable;
    }

    public ColorStateList progressTint() {
        return progressTint;
    }

    public ColorStateList backgroundTint() {
        return backgroundTint;
    }

    public ColorStateList secondaryTint() {
        return secondaryTint;
    }

    public Drawable[] createLayers() {
        // Index order matters because ProgressDrawable assigns ids 0, 1, 2 by position. The
        // secondary layer's Color.TRANSPARENT is 0, not -1, so that layer really is tinted fully
        // transparent unless a secondaryTint replaces it.
        return new Drawable[] {
                //Background layer
                createLayer(backgroundRes, R.attr.colorControlHighlight, noTint),
                //Secondary progress layer
                createClipped(progressRes, Color.TRANSPARENT),
                //Progress layer
                createClippedStyled(progressRes, R.attr.colorControlActivated, noTint)
        };
    }

    public int getTileCount() {
        return tileCount;
    }
}
