/*
 * Decodes images from a file path or an app asset at reduced resolution, and averages a bitmap's
 * lower region into one color. Each decoder first reads only the bounds, without pixels, then
 * turns the size ratio into one sample size and decodes again with it.
 */
package com.pelsazo.everread.lib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.ceil

object BitmapUtils {
    @Throws(IOException::class)
    fun decodeSampledFile(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        val fis = FileInputStream(path)
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFileDescriptor(fis.fd, null, options)

        // Ratios round up: a 4000x3000 image requested at 1000x1000 gives 4 and 3, and the larger,
        // 4, is used. Sampling only happens when both ratios exceed 1, so 800x3000 (ratios 1 and
        // 3) decodes at full size.
        val widthRatio: Int = ceil(options.outWidth.toDouble() / reqWidth).toInt()
        val heightRatio: Int = ceil(options.outHeight.toDouble() / reqHeight).toInt()
        if (widthRatio > 1 && heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio
            } else {
                options.inSampleSize = heightRatio
            }
        }

        options.inJustDecodeBounds = false

        // use closes the stream opened above once the full decode ends or throws.
        return fis.use { BitmapFactory.decodeFileDescriptor(it.fd, null, options) }
    }

    @Throws(IOException::class)
    fun decodeSampledAsset(
        context: Context,
        fileNameInAssets: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        var `is` = context.assets.open(fileNameInAssets)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(`is`, null, options)
        `is`.close()

        val widthRatio: Int = ceil(options.outWidth.toDouble() / reqWidth).toInt()
        val heightRatio: Int = ceil(options.outHeight.toDouble() / reqHeight).toInt()
        if (widthRatio > 1 && heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio
            } else {
                options.inSampleSize = heightRatio
            }
        }

        // The bounds pass consumed the first stream, so the asset is opened again for the pixel
        // pass.
        `is` = context.assets.open(fileNameInAssets)
        options.inJustDecodeBounds = false
        return `is`.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /**
     * 获取颜色
     */
    fun sampleColor(bitmap: Bitmap): Int {
        var c20 = 0
        var c21 = 0
        var c22 = 0
        val width = bitmap.width
        val height = bitmap.height
        // i spans the full width in percent steps and j spans 70 to 99 percent of the height. That
        // gives 100 times 30 = 3000 points, which matches decimalNumber.
        for (i in 0..<100) {
            for (j in 70..<100) {
                // 采样图片下方 30% 区域的颜色值（平均）
                val pixel = bitmap.getPixel(
                    (i * width / 100f).toInt(),
                    (j * height / 100f).toInt()
                )
                c20 += Color.red(pixel)
                c21 += Color.green(pixel)
                c22 += Color.blue(pixel)
            }
        }
        var color: Int
        val decimalNumber = 1000 * 3 //采集的点数

        c20 /= decimalNumber
        c22 /= decimalNumber

        // Each channel is raised by 3, up to 255. The sum of 3000 samples stays well inside Int range.
        color = Color.rgb(
            (c20 + 3).coerceAtMost(255),
            (c21 / decimalNumber + 3).coerceAtMost(255),
            (c22 + 3).coerceAtMost(255)
        )
        return color
    }
}
