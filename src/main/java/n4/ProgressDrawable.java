/*
 * Builds a three-layer progress drawable from a ProgressStyle and tags the layers with the
 * platform background, secondary-progress and progress ids, so a progress bar can find and clip
 * them. It then applies the style's tile count and tints. Each layer is a TiledDrawable, and the
 * two progress layers are wrapped in ClipDrawables; getTiledLayer unwraps a layer by id so that
 * setTileCount and the tints reach the tiled drawable itself.
 */
package n4;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class ProgressDrawable extends LayerDrawable {

    public ProgressDrawable(ProgressStyle progressStyle) {
        super(progressStyle.createLayers());
        // Ids are assigned by position, so this relies on createLayers returning background,
        // secondary and progress in that order.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
        applyStyle(progressStyle);
    }

    private TiledDrawable getTiledLayer(int id) {
        Drawable layer = findDrawableByLayerId(id);
        switch (id) {
            case android.R.id.background:
                return (TiledDrawable) layer;
            case android.R.id.secondaryProgress:
            case android.R.id.progress:
                // Both progress layers are ClipDrawables, so the tiled drawable is the clip's
                // child; the cast fails if the layer order or wrapping changes.
                return (TiledDrawable) ((ClipDrawable) layer).getDrawable();
        }
        // Any other id has no tiled layer here.
        throw new RuntimeException();
    }

    private void applyStyle(ProgressStyle style) {
        TiledDrawable backgroundLayer = getTiledLayer(android.R.id.background);
        TiledDrawable secondaryLayer = getTiledLayer(android.R.id.secondaryProgress);
        TiledDrawable progressLayer = getTiledLayer(android.R.id.progress);

        backgroundLayer.setTileCount(style.getTileCount());
        secondaryLayer.setTileCount(style.getTileCount());
        progressLayer.setTileCount(style.getTileCount());

        // A null tint leaves the layer with the tint it got when ProgressStyle created it.
        if (style.backgroundTint() != null) {
            backgroundLayer.setTintList(style.backgroundTint());
        }
        if (style.secondaryTint() != null) {
            secondaryLayer.setTintList(style.secondaryTint());
        }
        if (style.progressTint() != null) {
            progressLayer.setTintList(style.progressTint());
        }
    }

    public void setTileCount(int tile) {
        getTiledLayer(android.R.id.background).setTileCount(tile);
        getTiledLayer(android.R.id.secondaryProgress).setTileCount(tile);
        getTiledLayer(android.R.id.progress).setTileCount(tile);
    }

    public float getAspectRatio() {
        Drawable progressLayer = getTiledLayer(android.R.id.progress).getDrawable();
        // Width over height of the progress tile's inner drawable, e.g. a 24 by 16 image gives
        // 1.5.
        return ((float) progressLayer.getIntrinsicWidth()) / progressLayer.getIntrinsicHeight();
    }
}
