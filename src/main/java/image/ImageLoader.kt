/*
 * Offers two ways into Glide: one keeps the view's first picture as its fallback, and the other
 * crops and rounds the picture with a given resource as fallback.
 */
package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelsazo.everread.R

/** Loads pictures (covers, avatars, gifs; urls or file:///android_asset/ paths) with Glide. */
object ImageLoader {

    /** Keeps the view's own picture (its placeholder) while loading, without a url and on failure. */
    fun load(context: Context, url: String?, imageView: ImageView) {
        // The first call stores the view's current drawable under R.id.image_placeholder, and
        // later calls reuse it, since by then the view shows a loaded picture. A view with no
        // drawable gets no placeholder.
        val placeholder = imageView.getTag(R.id.image_placeholder) as Drawable?
            ?: imageView.drawable?.also { imageView.setTag(R.id.image_placeholder, it) }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** Centre-cropped with corners of radius px; placeholder shows while loading and on failure. */
    fun load(context: Context, url: String?, imageView: ImageView, radius: Float, @DrawableRes placeholder: Int) {
        val request = Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
        // The picture is cropped first and then rounded, so the corners cut the cropped picture;
        // the radius is truncated, so 18.7 px becomes 18.
        if (radius > 0) request.transform(CenterCrop(), RoundedCorners(radius.toInt())).into(imageView)
        else request.centerCrop().into(imageView)
    }
}
