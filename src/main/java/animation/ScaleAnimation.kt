/*
 * Builds a grow-in as two animators, one per axis, which must run together for the view to scale
 * evenly up to full size.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放动画风格：视图从较小尺寸
 * 缩放到其原始尺寸。
 *
 * @see AnimationStyle
 *
 * @param from 动画起始的缩放因子，范围0.0f（不可见）到1.0f（完全缩放）
 */
class ScaleAnimation @JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : AnimationStyle {

    companion object {
        private const val DEFAULT_FROM = 0.5f
    }

    override fun createAnimators(view: View): Array<Animator> {
        // Both axes use 300 ms with deceleration; from the default 0.5, a view 200 px wide starts
        // drawn 100 px wide.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        return arrayOf(scaleX, scaleY)
    }
}
