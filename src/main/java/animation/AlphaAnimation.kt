/*
 * Builds a one-step fade-in: a single animator moves the view's alpha from the constructor's
 * starting value up to fully opaque.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 渐变动画风格：视图从起始透明度渐渐显示到完全可见。
 *
 * @see AnimationStyle
 *
 * @param from 动画起始的透明度，范围0.0f（完全透明）到1.0f（完全可见）
 */
class AlphaAnimation @JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : AnimationStyle {

    companion object {
        private const val DEFAULT_FROM = 0f
    }

    override fun createAnimators(view: View): Array<Animator> {
        // Runs linearly over 300 ms; with the default start of 0 the view begins invisible.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }

        return arrayOf(alphaAnimator)
    }
}
