/*
 * Stand-in for uCrop (com.yalantis.ucrop, the PictureSelector fork; not served), with only the
 * members the app calls. start() opens UCropActivity, which crops the middle of the picture to the
 * asked aspect ratio (no editor is shown) and hands back the JPEG it wrote, with the library's
 * request and result codes and extras (read through PictureSelector's Crop). A picture it cannot
 * open, such as a network address, ends in RESULT_ERROR.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import com.luck.picture.lib.config.Crop
import java.io.FileOutputStream
import java.io.IOException

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private var aspectX = 0f
    private var aspectY = 0f

    /** The library draws its editor's previews with the engine; the stand-in shows none. */
    fun setImageEngine(engine: UCropImageEngine): UCrop = this

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        aspectX = x
        aspectY = y
    }

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(MediaStore.EXTRA_OUTPUT, destination)
            .putExtra(EXTRA_ASPECT_RATIO_X, aspectX)
            .putExtra(EXTRA_ASPECT_RATIO_Y, aspectY)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = Crop.REQUEST_CROP
        const val RESULT_ERROR = Crop.RESULT_CROP_ERROR
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"

        /** [sources] lists the pictures of a multiple crop; the app crops one. */
        @JvmStatic
        fun of(source: Uri, destination: Uri, sources: ArrayList<String>): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = Crop.getOutput(intent)

        @JvmStatic
        fun getError(intent: Intent): Throwable? = Crop.getError(intent)
    }
}

interface UCropImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)

    fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: OnCallbackListener<Bitmap>)

    interface OnCallbackListener<T> {
        fun onCall(data: T)
    }
}

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
            val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The picture is decoded at full size and BitmapFactory ignores EXIF orientation,
            // whereas uCrop downsamples large pictures and turns rotated ones upright first.
            val picture = contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("$source is no picture")
            val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
            val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            var width = picture.width
            var height = picture.height
            if (x > 0 && y > 0) {
                if (width * y > height * x) width = (height * x / y).toInt().coerceAtLeast(1)
                else height = (width * y / x).toInt().coerceAtLeast(1)
            }
            val cropped = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
            // As in the library, the destination is a file Uri.
            FileOutputStream(output.path!!).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Only the output Uri is returned; uCrop also puts the crop's aspect ratio, size and
            // offsets in the result.
            setResult(RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(Crop.EXTRA_ERROR, e))
        }
        finish()
    }
}
