// A drawable placed on the sticker view through its own matrix.
package sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable

class DrawableSticker(val drawable: Drawable) {
    val matrix = Matrix()
    var isForeground = false
        private set
    val width: Int get() = drawable.intrinsicWidth.coerceAtLeast(1)
    val height: Int get() = drawable.intrinsicHeight.coerceAtLeast(1)

    /** Foreground stickers (a template's overlay) stay on top and can't be selected. */
    fun setForeground(foreground: Boolean): DrawableSticker {
        isForeground = foreground
        return this
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }

    /** The four corners in view coordinates: left-top, right-top, left-bottom, right-bottom. */
    fun corners(): FloatArray {
        val points = floatArrayOf(0f, 0f, width.toFloat(), 0f, 0f, height.toFloat(), width.toFloat(), height.toFloat())
        matrix.mapPoints(points)
        return points
    }

    fun center(): PointF {
        val point = floatArrayOf(width / 2f, height / 2f)
        matrix.mapPoints(point)
        return PointF(point[0], point[1])
    }

    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return RectF(0f, 0f, width.toFloat(), height.toFloat()).contains(point[0], point[1])
    }
}
