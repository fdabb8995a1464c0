/*
 * Paints TextView text with a two-color linear gradient by setting a LinearGradient shader on the
 * view's paint and invalidating. Both apply methods post their work, while clearGradient removes
 * the shader at once.
 */
package app.core

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import app.ui.getColor

/**
 * 实现文字渐变效果
 */
object GradientTextHelper {

    /**
     * 设置 TextView 渐变
     * @param textView 执行实现渐变的textView
     * @param startRes 代表渐隐色
     * @param endRes 代表渐升色
     */
    @JvmStatic
    fun applyGradientAsync(textView: AppCompatTextView, @ColorRes startRes: Int, @ColorRes endRes: Int) {
        // Posting defers the work, so measuredWidth is read later rather than at call time,
        // when a new view may not yet be measured.
        textView.post {
            // 未设置文字颜色时先使用起始色
            if (null == textView.textColors) {
                textView.setTextColor(textView.getColor(startRes))
            }
            val paint = textView.paint
            // 以 TextView 自身左边缘（本地坐标 0）为渐变起点
            val x = 0f
            // This is the gradient's end x in the view's own coordinates, e.g. width 200 ends it at 200.
            // REPEAT restarts the ramp beyond that span.
            val width = textView.measuredWidth.toFloat()
            val shader = LinearGradient(x, 0f, width, 0f, textView.getColor(startRes), textView.getColor(endRes), Shader.TileMode.REPEAT)
            paint.shader = shader
            textView.invalidate()
        }
    }

    /**
     * 设置 TextView 纵向渐变
     * 渐变方向从上到下
     * @param textView 需要实现渐变的TextView
     * @param startColor 代表渐隐色
     * @param endColor 代表渐升色
     */
    @JvmStatic
    fun applyVerticalGradientAsync(textView: AppCompatTextView, @ColorRes startColor: Int, @ColorRes endColor: Int) {
        textView.post {
            val paint = textView.paint
            // The span is one line's height, e.g. ascent -30 and descent 8 give 38 px, and REPEAT
            // restarts the ramp every further 38 px.
            val shader = LinearGradient(
                0f, 0f, 0f, paint.descent() - paint.ascent(),
                textView.getColor(startColor), textView.getColor(endColor), Shader.TileMode.REPEAT
            )
            paint.shader = shader
            textView.invalidate()
        }
    }


    /**
     * 清除渐变效果
     * @param textView 执行渐变的 View
     */
    fun clearGradient(textView: AppCompatTextView) {
        textView.paint.shader = null
        textView.invalidate()
    }
}
