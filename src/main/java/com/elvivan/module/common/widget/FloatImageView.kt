/*
 * Implements a floating image that the user drags within screen margins and that then glides to an
 * edge. onTouchEvent moves the view by each raw-coordinate delta, clamped to the margin box, and
 * on release calls snapToEdge, which animates either x or y. Touch handling and the animation both
 * write x and y, so a new touch cancels a running animation first. A dragged gesture is consumed
 * so it never fires a click, and the close button passes this view to AdViewHelper.close.
 */
package com.elvivan.module.common.widget

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.common.databinding.LayoutFloatImageViewBinding
import me.charity.core.R
import app.ui.AdViewHelper
import app.ui.getDimensionPixelSize
import app.ui.loadImage
import kotlin.math.abs

class FloatImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutFloatImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animator?.apply {
                    if (isRunning) {
                        cancel()
                    }
                }
                isPressed = true
                isDragging = false
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                // A plain tap reaches super with its pressed state intact. A drag skips super on
                // ACTION_UP, so isPressed has to be cleared here, and no click is performed.
                if (isDragging) {
                    isPressed = false
                }
                // Runs after every release, taps included, so the view always ends against an
                // edge.
                snapToEdge()
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val rawY = event.rawY
                /**   向右移动最大值  */
                val rightX = screenWidth - width - edgeMarginX
                /**   向下移动最大值  */
                val bottomY = screenHeight - height - edgeMarginY
                // Moves only when either axis changed by more than touchSlop (3 px) since the last
                // event. For example, raw x going from 495 to 500 moves the view 5 px right. x is
                // clamped to [edgeMarginX, screenWidth - width - edgeMarginX], and y is clamped
                // the same way using edgeMarginY.
                if (abs(lastTouchX - rawX) > touchSlop || abs(lastTouchY - rawY) > touchSlop) {
                    isDragging = true
                    if (rawX - lastTouchX > 0) {
                        /**   向右移动  */
                        x = x + (rawX - lastTouchX)
                        /**   超过右端最大距离  */
                        if (x > rightX) {
                            x = rightX.toFloat()
                        }
                    } else {
                        /**   向左移动  */
                        x = x - (lastTouchX - rawX)
                        /**   超过左端最大距离  */
                        if (x < edgeMarginX) {
                            x = edgeMarginX.toFloat()
                        }
                    }
                    if (rawY - lastTouchY > 0) {
                        /**   向下移动  */
                        y = y + (rawY - lastTouchY)
                        /**   超过下端最大距离  */
                        if (y > bottomY) {
                            y = bottomY.toFloat()
                        }
                    } else {
                        /**   向上移动  */
                        y = y - (lastTouchY - rawY)
                        /**   超过上端最大距离  */
                        if (y < edgeMarginY) {
                            y = edgeMarginY.toFloat()
                        }
                    }
                }
                lastTouchX = rawX.toInt()
                lastTouchY = rawY.toInt()
            }
        }
        // Consuming dragged gestures keeps super from turning the release into a click.
        return isDragging || super.onTouchEvent(event)
    }

    init {
        binding.removeFloatImage.setOnClickListener { AdViewHelper.removeFromParent(this) }
    }

    /** 到顶部的Y距离  */
    private var edgeMarginY = getDimensionPixelSize(R.dimen.dp_100)

    /** 到边的X距离  */
    private var edgeMarginX = getDimensionPixelSize(R.dimen.dp_11)

    /** 屏宽   */
    private var screenWidth = ScreenUtils.getScreenWidth()

    /** 屏高   */
    private var screenHeight = ScreenUtils.getScreenHeight()
    private var isDragging = false
    /**
     * True when the snap animates x instead of y; the update listener reads it.
     */
    private var isRight: Boolean = false
    /**
     * Pixel threshold for a drag, also used as the inset that marks the corner zones in
     * snapToEdge.
     */
    private var touchSlop = 3
    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0
    private var animator: ValueAnimator? = null

    /**
     * 计算吸边位置并开启动画
     */
    private fun snapToEdge() {
        // The view snaps to the top or bottom only when it lies within about one view height of
        // that edge and away from the corners. Otherwise it snaps sideways to the half its center
        // lies in. For example, with screenWidth 1080 and width 200 the split is at 440, so x 300
        // goes to edgeMarginX.
        val startX = x.toInt()
        val startY = y.toInt()
        var endX = startX
        var endY = startY
        isRight = false
        //满足吸边条件
        if (y < height &&
            (x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMarginX)
        ) {
            //与顶边距离小于高度,不属于四个角的情况,吸顶
            endY = edgeMarginY
        } else if (y > screenHeight - height * 2 &&
            (x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMarginX)
        ) {
            //与底边距离小于高度,不属于四个角的情况,吸底边
            endY = screenHeight - height - edgeMarginY
        } else {
            //横向移动
            isRight = true
            //判断是在左半边还是右半边
            endX = if (x < screenWidth / 2 - width / 2) {
                edgeMarginX
            } else {
                screenWidth - width - edgeMarginX
            }
        }
        animator = if (isRight) {
            ValueAnimator.ofInt(x.toInt(), endX)
        } else {
            ValueAnimator.ofInt(y.toInt(), endY)
        }
        val diff = (if (isRight) endX - x else endY - y).toInt()
        // Duration is one millisecond per pixel, so sliding from x 700 to 869 takes 169 ms, and
        // zero distance gives zero duration.
        animator?.duration = abs(diff).toLong()
        animator?.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (isRight) {
                x = value.toFloat()
            } else {
                y = value.toFloat()
            }
        })
        animator?.interpolator = AccelerateInterpolator()
        animator?.start()
    }

    /**
     * Delegates to loadImage, so imageData may be any type that extension accepts.
     */
    fun setFloatImage(imageData: Any) {
        binding.floatImage.loadImage(imageData)
    }
}
