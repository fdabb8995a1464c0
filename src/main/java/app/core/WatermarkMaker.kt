/*
 * Loads two bitmaps from file paths, sizes the second to 1/2.6 of the first's width, then draws it
 * opaque 10 px inside the bottom-right corner.
 */
package app.core

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/**
 * @describe
 *          图片水印工具类
 */
object WatermarkMaker {

    /**
     * 给图片添加水印
     *
     * @param srcImageDesPath  原始图片
     */
    fun addWatermark(srcImageDesPath: String, watermarkDesPath: String): Bitmap {
        val src = ImageUtils.getBitmap(srcImageDesPath)
        var watermark = ImageUtils.getBitmap(watermarkDesPath)

        // Keeps the aspect ratio: a 1300 px source gives width 500, so a 250×100 watermark gets
        // scale 2 and becomes 500×200.
        val width = src.width / 2.6f
        val scale = width / watermark.width

        watermark = ImageUtils.compressByScale(watermark, width.toInt(), (watermark.height * scale).toInt())
        val ret = ImageUtils.addImageWatermark(src, watermark, src.width - watermark.width - 10, src.height - watermark.height - 10, 255)
        watermark.recycle()
        return ret
    }

}
