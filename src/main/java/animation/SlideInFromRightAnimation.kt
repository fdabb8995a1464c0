/*
 * Mirrors the left slide: one animator moves the view in from the right by the root view's width.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从右侧进入动画风格：视图从屏幕的右侧位置滑动，
 * 在进入视图时逐渐减速，以实现流畅的进入效果。
 * @see AnimationStyle
 */
class SlideInFromRightAnimation : AnimationStyle {
    override fun createAnimators(view: View): Array<Animator> {
        // The start offset is the positive root width, read at creation; 0 before layout means no
        // movement.
        val translateX = ObjectAnimator.ofFloat(
            view,
            "translationX",
            view.rootView.width.toFloat(), 0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(translateX)
    }
}
