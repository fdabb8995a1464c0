/*
 * Paints a text view's text with a two-color linear gradient by replacing its paint's shader and
 * redrawing, and clearGradient removes it again. Each set function defers its apply counterpart by
 * posting it to the view, so a pending layout pass can measure the view first. The apply functions
 * read measuredWidth or measuredHeight when they run, and those are still 0 before measurement.
 */
package app.ui

import android.graphics.LinearGradient
import android.graphics.Shader

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.clearGradient() {
    // With no shader, the text is drawn in its ordinary text color again.
    paint.shader = null
    invalidate()
}

fun AppCompatTextView.setLinearGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    post { this.applyLinearGradientColorInt(startColor, endColor) }
}

fun AppCompatTextView.applyLinearGradientColorInt(startColor: Int, endColor: Int) {
    // The gradient runs horizontally from x = 0 to the measured width, and CLAMP extends the end
    // colors beyond it. At a width of 200 px, the start color sits at x = 0, an even blend at 100
    // and the end color at 200.
    paint.shader = LinearGradient(
        0F, 0F,
        measuredWidth.toFloat(), 0F,
        startColor, endColor,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

fun AppCompatTextView.setLinearGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    post { this.applyLinearGradientColorRes(startColor, endColor) }
}

fun AppCompatTextView.applyLinearGradientColorRes(startColor: Int, endColor: Int) {
    // Both resource ids are resolved through the View.getColor extension when this runs, not when
    // it is posted.
    paint.shader = LinearGradient(
        0F, 0F,
        measuredWidth.toFloat(), 0F,
        getColor(startColor), getColor(endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}

fun AppCompatTextView.setVerticalGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    post { this.applyVerticalGradientColorInt(startColor, endColor) }
}

fun AppCompatTextView.applyVerticalGradientColorInt(startColor: Int, endColor: Int) {
    // The gradient runs vertically from y = 0 down to the measured height, so the text shifts from
    // startColor at the top to endColor at the bottom.
    paint.shader = LinearGradient(
        0F, 0F,
        0F, measuredHeight.toFloat(),
        startColor, endColor,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

fun AppCompatTextView.setVerticalGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    post { this.applyVerticalGradientColorRes(startColor, endColor) }
}

fun AppCompatTextView.applyVerticalGradientColorRes(startColor: Int, endColor: Int) {
    paint.shader = LinearGradient(
        0F, 0F,
        0F, measuredHeight.toFloat(),
        getColor(startColor), getColor(endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}
