/*
 * Shows a before/after comparison. The left drawable fills the whole view, and the right drawable
 * is drawn over it, clipped to the area right of a vertical delimiter line. A move-bar bitmap sits
 * on that line as a handle. onMeasure sizes both drawables to the view, turns delimiterPercent
 * into the pixel delimiterX and measures the label widths that onDraw uses. onTouchEvent drags the
 * line, but only when the touch starts near it. startAnimationToFull sweeps the line to 100% and
 * then hands over to an animation back to 50%.
 */
package com.elvivan.module.common.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ImageUtils
import app.ui.getDimensionPixelSize
import me.charity.core.R

class DoubleSidedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var animator: ValueAnimator? = null
    private var dragging = false
    private var lastTouchX = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var leftTextWidth = 0
    private var rightTextWidth = 0
    /**
     * Direction of the last drag: RIGHT lets the left label show, LEFT lets the right label show.
     */
    private var side = Side.RIGHT
    private var paint: Paint = Paint()
    private var textBounds: Rect = Rect()

// 展示Drawable
    private var leftDrawable: Drawable? = null
    private var rightDrawable: Drawable? = null
// 左右Drawable显示界限
    private var delimiterX = (-1)
    private var delimiterPercent: Int = 50
// 线宽线色资源
    private var delimiterColor: Int = 0
    private var delimiterWidth = 0
//可触摸范围
    private var delimiterPadding = 0
//非空才会进行绘制
    private var leftText: String? = null
    private var rightText: String? = null
    private var textPadding = 0
//文字资源
    private var textColor = 0
    private var textSize = 0f

    /**
     * Handle image, rescaled once in init and never changed afterwards.
     */
    private var moveBarBitmap: Bitmap? = null

    init {
        this.isSaveEnabled = true
        // The text padding is fixed and is not read from the XML attributes.
        textPadding = getDimensionPixelSize(R.dimen.dp_8)
        val a = context.obtainStyledAttributes(attrs, com.elvivan.module.common.R.styleable.DoubleSidedImageView)
        leftDrawable = a.getDrawable(com.elvivan.module.common.R.styleable.DoubleSidedImageView_drawableLeft)
        rightDrawable = a.getDrawable(com.elvivan.module.common.R.styleable.DoubleSidedImageView_drawableRight)
        delimiterColor = a.getColor(com.elvivan.module.common.R.styleable.DoubleSidedImageView_delimiterColor, Color.WHITE)
        delimiterWidth = a.getDimensionPixelSize(com.elvivan.module.common.R.styleable.DoubleSidedImageView_delimiterWidth, getDimensionPixelSize(R.dimen.dp_2))
        delimiterPadding = a.getDimensionPixelSize(com.elvivan.module.common.R.styleable.DoubleSidedImageView_delimiterPadding, getDimensionPixelSize(R.dimen.dp_20))
        leftText = a.getString(com.elvivan.module.common.R.styleable.DoubleSidedImageView_leftText)
        rightText = a.getString(com.elvivan.module.common.R.styleable.DoubleSidedImageView_rightText)
        textColor = a.getColor(com.elvivan.module.common.R.styleable.DoubleSidedImageView_textColor, Color.WHITE)
        textSize = a.getDimensionPixelSize(com.elvivan.module.common.R.styleable.DoubleSidedImageView_textSize, getDimensionPixelSize(R.dimen.sp_14)).toFloat()
        a.recycle()

        // The scale factors are target size divided by source size, so the handle ends up near
        // dp_38 by dp_20 whatever the source pixels are; e.g. a 76 px wide source and a 114 px
        // target give scaleW 1.5.
        val moveBarBitmapO = ImageUtils.getBitmap(com.elvivan.module.common.R.mipmap.ic_move_bar)
        val moveBarHeight = moveBarBitmapO.height
        val moveBarWidth = moveBarBitmapO.width
        val scaleW = resources.getDimension(R.dimen.dp_38) / moveBarWidth.toFloat()
        val scaleH = resources.getDimension(R.dimen.dp_20) / moveBarHeight.toFloat()
        val matrix = Matrix()
        matrix.postScale(scaleW, scaleH)
        moveBarBitmap = Bitmap.createBitmap(moveBarBitmapO, 0, 0, moveBarWidth, moveBarHeight, matrix, true)
    }

    fun setLeftText(leftText: String?) {
        this.leftText = leftText
        // The label widths are measured in onMeasure.
        requestLayout()
        invalidate()
    }

    fun setRightText(rightText: String?) {
        this.rightText = rightText
        // The label widths are measured in onMeasure.
        requestLayout()
        invalidate()
    }

    /**
     * Before the first measure the drawable is stored as given, and onMeasure later sets its
     * bounds; after measuring, the bounds are set at once.
     */
    fun setDrawableLeft(drawableLeft: Drawable) {
        var drawableLeftCopy = drawableLeft
        if (viewWidth > 0 && viewHeight > 0) {
            drawableLeftCopy = renderDrawable(drawableLeftCopy, viewWidth, viewHeight)
        }
        this.leftDrawable = drawableLeftCopy
        invalidate()
    }

    fun setDrawableRight(drawableRight: Drawable) {
        var drawableRight = drawableRight
        if (viewWidth > 0 && viewHeight > 0) {
            drawableRight = renderDrawable(drawableRight, viewWidth, viewHeight)
        }
        this.rightDrawable = drawableRight
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The left image is skipped while delimiterX is 0 or -1; a drag past the right edge is
        // pulled back to viewWidth here.
        if (delimiterX > 0) {
            leftDrawable?.let { drawableLeftCopy ->
                if (viewWidth - delimiterX < 0) {
                    delimiterX = viewWidth
                }
                drawableLeftCopy.draw(canvas)
            }
        }
        // draw delimiter
        paint.color = delimiterColor
        paint.strokeWidth = delimiterWidth.toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawLine(delimiterX.toFloat(), 0f, delimiterX.toFloat(), viewHeight.toFloat(), paint)
        //  draw left text
        if (textPadding * 2 + leftTextWidth < delimiterX && null != leftText && side == Side.RIGHT) {
            paint.color = textColor
            paint.style = Paint.Style.FILL
            canvas.drawText(leftText!!, (delimiterX - textPadding - leftTextWidth).toFloat(), (viewHeight - textPadding).toFloat(), paint)
        }
        // save and restore confine the clip to the right drawable, so the text and handle drawn
        // later are not clipped.
        canvas.save()
        //  draw right Drawable
        if (viewWidth - delimiterX > 0 && null != rightDrawable) {
            // A negative position is clamped so the clip starts at the left edge.
            if (delimiterX < 0) {
                delimiterX = 0
            }
            // The stroke is centred on delimiterX, so starting the clip half a stroke to the right
            // leaves the line uncovered by the right image.
            canvas.clipRect(delimiterX + delimiterWidth / 2, 0, viewWidth, viewHeight)
            rightDrawable!!.draw(canvas)
        }
        canvas.restore()
        //  draw right text
        if (textPadding * 2 + rightTextWidth < viewWidth - delimiterX && null != rightText && side == Side.LEFT) {
            paint.color = textColor
            paint.style = Paint.Style.FILL
            canvas.drawText(rightText!!, (delimiterX + textPadding).toFloat(), (viewHeight - textPadding).toFloat(), paint)
        }

        // The handle is centred horizontally on the line, with its top at two thirds of the
        // height.
        moveBarBitmap?.let { delimiterBitmap ->
            canvas.drawBitmap(delimiterBitmap, delimiterX - delimiterBitmap.width / 2f, viewHeight / 3.0f * 2, paint)
        }
    }

    /**
     * Runs 0 to 100 linearly over 2 s; the update listener starts the 100 to 50 run when the value
     * reaches 100.
     */
    fun startAnimationToFull() {
        animator?.cancel()
        animator = null

        // 创建动画
        val animator = ValueAnimator.ofInt(0, 100)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2000

        // 更新动画属性
        animator.addUpdateListener { animation: ValueAnimator -> applyAnimatedPercentIncrease(this@DoubleSidedImageView, animation) }

        this.animator = animator
        startAnimator()
    }

    private fun startAnimator() {
        animator?.start()
    }

    /**
     * This is called from inside the full animation's own update callback, so cancelling first
     * stops that animator before the field is replaced.
     */
    private fun startAnimationToHalf() {
        cancelAnimator()

        // 创建动画
        val animator = ValueAnimator.ofInt(100, 50)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2000

        // 更新动画属性
        animator.addUpdateListener { anim: ValueAnimator -> applyAnimatedPercentDecrease(this@DoubleSidedImageView, anim) }

        this.animator = animator
        // 启动动画
        startAnimator()
    }

    // 取消视图上的动画效果
    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    /**
     * The offscreen bitmap is thrown away; what lasts is the drawable's bounds, set to the full
     * view size, and the same instance is returned.
     */
    private fun renderDrawable(drawable: Drawable, width: Int, height: Int): Drawable {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
        return drawable
    }

    /**
     * Uses the raw spec sizes whatever the mode, and re-derives delimiterX from delimiterPercent
     * on every pass, so the percentage is the lasting position.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        delimiterX = viewWidth * delimiterPercent / 100
        leftDrawable?.let { drawableLeftCopy ->
            leftDrawable = renderDrawable(drawableLeftCopy, viewWidth, viewHeight)
        }
        rightDrawable?.let { drawableRightCopy ->
            rightDrawable = renderDrawable(drawableRightCopy, viewWidth, viewHeight)
        }
        // Label widths are measured here with textSize, so onDraw's fit checks rely on a completed
        // measure.
        paint.textSize = textSize
        rightText?.let { rightTextCopy ->
            paint.getTextBounds(rightTextCopy, 0, rightTextCopy.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        leftText?.let { leftTextCopy ->
            paint.getTextBounds(leftTextCopy, 0, leftTextCopy.length, textBounds)
            leftTextWidth = textBounds.width()
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Only the percentage is kept, under "value", with the superclass state nested in the same
     * Bundle.
     */
    override fun onSaveInstanceState(): Parcelable {
        // 保存视图状态（进度值）
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("value", delimiterPercent)
        return bundle
    }

    /**
     * Reads back what onSaveInstanceState wrote and hands the nested state to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        delimiterPercent = bundle.getInt("value")
        super.onRestoreInstanceState(bundle.getParcelable("superState"))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                // Dragging starts only inside a band of delimiterPadding on each side of the line,
                // e.g. 480 to 600 for x 540 and padding 60.
                dragging = when {
                    x > delimiterX + delimiterPadding -> false
                    x < delimiterX - delimiterPadding -> false
                    else -> true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Stops a scrolling parent from taking over the gesture while the line moves.
                    parent.requestDisallowInterceptTouchEvent(true)
                    side = when {
                        lastTouchX < event.x -> Side.RIGHT
                        else -> Side.LEFT
                    }
                    lastTouchX = event.x
                    delimiterX = x.toInt()
                    // Keeps the percentage in step with the finger, e.g. x 270 on width 1080 gives
                    // 25, so the next onMeasure keeps the position.
                    delimiterPercent = delimiterX * 100 / viewWidth
                    invalidate()
                    return true
                }
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning true for down keeps the move and up events coming to this view.
        return true
    }

    /**
     * Only the percentage changes; delimiterX follows it at the next onMeasure.
     */
    fun setDelimiterPosition(percent: Int) {
        this.delimiterPercent = percent
        requestLayout()
        invalidate()
    }

    private fun applyAnimatedPercentDecrease(view: DoubleSidedImageView, animation: ValueAnimator) {
        view.delimiterPercent = animation.animatedValue as Int
        // Turns the animated percentage into pixels, e.g. 75 × 1080 / 100 = 810.
        view.delimiterX = view.delimiterPercent * view.viewWidth / 100
        view.invalidate()
    }

    private fun applyAnimatedPercentIncrease(view: DoubleSidedImageView, animation: ValueAnimator) {
        view.delimiterPercent = animation.animatedValue as Int
        view.delimiterX = view.delimiterPercent * view.viewWidth / 100
        view.invalidate()
        // 如果动画完成，则执行后续操作
        if (view.delimiterPercent == 100) {
            // 在动画完成后执行其他操作
            view.startAnimationToHalf()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops update callbacks from driving a view that is no longer attached.
        animator?.cancel()
        animator = null
    }

    enum class Side {
        LEFT,
        RIGHT
    }
}
