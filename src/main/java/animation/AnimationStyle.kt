package animation

import android.animation.Animator
import android.view.View

/**
 * 统一不同动画风格（缩放、渐变、滑动等）的接口，
 * 允许自定义动画实现。
 *
 * @see ScaleAnimation 缩放动画实现
 * @see AlphaAnimation 渐变动画实现
 * @see SlideUpAnimation 滑动动画实现
 */

interface AnimationStyle {
    /**
     * 创建并返回此动画风格的Animator列表。
     * 实现可以返回单个或多个动画来组成复杂效果。
     * @param view 要应用动画的视图
     * @return 要执行的Animator对象数组
     */
    fun createAnimators(view: View): Array<Animator>
}
