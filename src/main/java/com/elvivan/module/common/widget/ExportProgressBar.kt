/*
 * Draws a circular progress ring: a full background circle, then a progress arc that starts at
 * 275° and sweeps clockwise by progress percent. init reads the stroke widths, colours, optional
 * two-colour gradient and starting progress from XML. onMeasure fits a square arc box inside the
 * padding, shrinks it by the wider stroke and rebuilds the gradient shader. Setting progress
 * stores it and redraws at once, while animateProgress with a duration animates currentProgress
 * through an overshoot.
 */
package com.elvivan.module.common.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.elvivan.module.common.R

class ExportProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var progressPaint: Paint? = null
    private var backPaint: Paint? = null
    private var arcBounds: RectF? = null
    private var gradientColors: IntArray? = null
    private var currentProgress: Int = 0
    /**
     * The setter stores the value first and passes duration 0, so it only invalidates and never
     * animates.
     */
    var progress: Int
        set(value) {
            currentProgress = value
            animateProgress(value, 0)
        }
        get() {
            return currentProgress
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExportProgressBar)
        //画普通背景的画笔
        backPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            strokeWidth = a.getDimension(R.styleable.ExportProgressBar_backWidth, 5f)
            color = a.getColor(R.styleable.ExportProgressBar_backColor, Color.LTGRAY)
        }
        //画进度的画笔
        val progressPaintCopy = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            strokeWidth = a.getDimension(R.styleable.ExportProgressBar_progressWidth, 10f)
            color = a.getColor(R.styleable.ExportProgressBar_progressColor, Color.BLUE)
        }

        // -1 marks an unset colour, so a gradient is kept only when both attributes resolve to
        // something else.
        val startColor = a.getColor(R.styleable.ExportProgressBar_progressStartColor, -1)
        val endColor = a.getColor(R.styleable.ExportProgressBar_progressEndColor, -1)
        if (startColor != -1 && endColor != -1) {
            gradientColors = intArrayOf(startColor, endColor)
        }

        //初始化进度
        currentProgress = a.getInteger(R.styleable.ExportProgressBar_progress, 0)

        a.recycle()
        progressPaint = progressPaintCopy
    }

    fun setProgressColor(@ColorRes colorRes: Int) {
        progressPaint?.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    /**
     * @param startColorRes start color resource.
     * @param endColorRes end color resource.
     */
    fun setGradientColorRes(@ColorRes startColorRes: Int, @ColorRes endColorRes: Int) {
        gradientColors = intArrayOf(
            ContextCompat.getColor(context, startColorRes),
            ContextCompat.getColor(context, endColorRes)
        )
        //每次计算时重置渐变色
        progressPaint?.let {
            // The gradient runs vertically from y 0 to y measuredWidth and mirrors beyond it;
            // onMeasure rebuilds it with the same geometry.
            it.shader = LinearGradient(
                0f, 0f,
                0f, this.measuredWidth.toFloat(),
                gradientColors!!, null,
                Shader.TileMode.MIRROR
            )
        }
        invalidate()
    }

    /**
     * @param colorArray
     */
    fun setProgColor(@ColorRes colorArray: IntArray) {
        // LinearGradient needs at least two colours, so shorter arrays leave everything unchanged.
        if (colorArray.size < 2) return
        val c = IntArray(colorArray.size)
        // Fills c with resolved colour ints from the resource ids; onEachIndexed returns c itself.
        gradientColors = c.onEachIndexed { index, _ ->
            c[index] = ContextCompat.getColor(context, colorArray[index])
        }
        //每次计算时重置渐变色
        progressPaint?.let {
            it.shader = LinearGradient(
                0f, 0f,
                0f, this.measuredWidth.toFloat(),
                gradientColors!!, null,
                Shader.TileMode.MIRROR
            )
        }
        invalidate()
    }

    /**
     * @param width  progress width.
     */
    fun setProgressWidth(width: Float) {
        // The new width is not used in arcBounds until the next measure pass, and no redraw is
        // requested here.
        progressPaint?.strokeWidth = width
    }

    /**
     * @param colorRes
     */
    fun setBackColor(@ColorRes colorRes: Int) {
        backPaint?.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    /**
     * @param width
     */
    fun setBackWidth(width: Float) {
        backPaint?.strokeWidth = width
    }

    /**
     * @param progress
     * @param duration
     */
    fun animateProgress(progress: Int, duration: Long) {
        if (duration > 0) {
            // Animates from the stored progress to the target; currentProgress changes only
            // through the update callback.
            val animator = ValueAnimator.ofInt(
                this.progress,
                progress
            )
            animator.addUpdateListener { animation: ValueAnimator -> applyAnimatedProgress(this, animation) }
            // The overshoot lets values briefly pass the target before they settle on it.
            animator.interpolator = OvershootInterpolator()
            animator.duration = duration
            animator.start()
        } else
            invalidate()
    }

    private fun applyAnimatedProgress(bar: ExportProgressBar, animation: ValueAnimator) {
        bar.currentProgress = animation.animatedValue as Int
        bar.invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //正方形的背景框 比较宽高并选取较小值
        val actualWidth = measuredWidth - paddingLeft - paddingRight
        val actualHeight = measuredHeight - paddingTop - paddingBottom
        val rectTemp = if (actualWidth > actualHeight) actualHeight else actualWidth
        var rectWidth = rectTemp.toFloat()
        //背景画笔
        backPaint?.let { backPaintCopy ->
            //进度画笔
            progressPaint?.let { backProgress ->
                val usePaint = if (backPaintCopy.strokeWidth > backProgress.strokeWidth) backPaintCopy else backProgress
                rectWidth -= usePaint.strokeWidth
            }
        }

        val actualLeft = paddingLeft + (actualWidth - rectWidth) / 2
        val actualTop = paddingTop + (actualHeight - rectWidth) / 2
        //注意Android坐标系 (left top right bottom)
        arcBounds = RectF(actualLeft, actualTop, actualLeft + rectWidth, actualTop + rectWidth)
        //渐变色重置
        gradientColors?.let { gradientColorsCopy ->
            if (gradientColorsCopy.size > 1) {
                progressPaint!!.shader = LinearGradient(
                    0f, 0f,
                    0f, measuredWidth.toFloat(),
                    gradientColorsCopy, null,
                    Shader.TileMode.MIRROR
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /*
            注意 drawArc 0:0度为右侧  顺时针
        */
        canvas?.drawArc(arcBounds!!, 0f, 360f, false, backPaint!!)         //绘制背景圆弧
        // The sweep uses integer arithmetic: 50 gives 180°, and 33 gives 11880 / 100 = 118°.
        canvas?.drawArc(arcBounds!!, 275f, (progress * 360 / 100).toFloat(), false, progressPaint!!)  //绘制进度圆弧
    }
}
