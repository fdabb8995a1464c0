/*
 * Builds one animator that slides the view up by its own height into its resting place.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从下方滑入动画风格：视图从自身高度的下方滑入位置，
 * 带有减速效果的平滑缓动。
 * @see AnimationStyle
 */
class SlideUpAnimation : AnimationStyle {
    override fun createAnimators(view: View): Array<Animator> {
        // measuredHeight is read now, so the view must be measured first; at 0 the view does not
        // move.
        val translateY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(), 0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }

        return arrayOf(translateY)
    }
}
