/*
 * Builds one animator that slides the view in from the left by the root view's width, easing out.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从左侧进入动画风格：视图从左侧一个根视图宽度之外的位置开始，
 * 减速滑动到其最终位置。
 * @see AnimationStyle
 */
class SlideInFromLeftAnimation : AnimationStyle {
    override fun createAnimators(view: View): Array<Animator> {
        // The root width is read at creation; if layout has not run yet, 0 gives no motion.
        val translateX = ObjectAnimator.ofFloat(
            view,
            "translationX",
            -view.rootView.width.toFloat(), 0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(translateX)
    }
}
