// Sticker canvas: drawable stickers moved by touch, icons on the selected one, and a capture of the stickers as a bitmap.
package com.elvivan.module.common.widget.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.doOnNextLayout
import com.elvivan.module.common.R
import kotlin.math.atan2
import kotlin.math.hypot
import sticker.DrawableSticker
import sticker.StickerIcon
import sticker.ZoomIconEvent

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Drawing order: index 0 is drawn first and the last entry on top, and touch selection
     * searches from the end, so the topmost hit wins.
     */
    private val stickers = mutableListOf<DrawableSticker>()
    private var icons: List<StickerIcon> = emptyList()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2f }
    private val showBorder: Boolean
    private val showIcons: Boolean
    private val bringToFront: Boolean
    /**
     * Icon half-size in pixels, 12dp. At density 3 that is 36px, so icons are 72px squares, hit
     * within 54px, and a copy is offset by 36px.
     */
    private val iconRadius = 12 * resources.displayMetrics.density
    /**
     * An up closer than this to the down point counts as a tap on the pressed icon.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Icon pressed on the last down; while it is set, moves do not drag the sticker.
     */
    private var activeIcon: StickerIcon? = null
    /**
     * Down point, kept for the tap test on up.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Previous pointer position, so each move applies only the change since the last event.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * True only while captureBitmap draws, so onDraw leaves out the border and the icons.
     */
    private var capturing = false

    /**
     * Selected sticker; touch and adding pick only non-foreground stickers.
     */
    var currentSticker: DrawableSticker? = null
        private set

    /** Keeps a moved sticker's centre inside the view. */
    var isConstrained = false

    /**
     * Defaults: border and icons shown, no raising on touch, and a white border at alpha 128 of
     * 255.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StickerView)
        showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true)
        showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true)
        bringToFront = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false)
        borderPaint.color = a.getColor(R.styleable.StickerView_borderColor, Color.WHITE)
        borderPaint.alpha = a.getInteger(R.styleable.StickerView_borderAlpha, 128)
        a.recycle()
    }

    /**
     * Icon positions are set in onDraw, so a redraw is needed before they can be hit.
     */
    fun setIcons(icons: List<StickerIcon>) {
        this.icons = icons
        invalidate()
    }

    fun addSticker(sticker: DrawableSticker): StickerView = addStickerAtPosition(sticker, Gravity.CENTER)

    /** Fits the sticker into the view and places it by the Gravity flags in position. */
    fun addStickerAtPosition(sticker: DrawableSticker, position: Int): StickerView {
        // Before the first layout the size is zero and the fit scale would be zero. The call is
        // repeated after the next layout with the same arguments, and the sticker is not in the
        // list until then.
        if (width == 0 || height == 0) {
            doOnNextLayout { addStickerAtPosition(sticker, position) }
            return this
        }
        // For example, a 1080x1920 view and a 500x500 sticker give min(2.16, 3.84) = 2.16, a
        // 1080x1080 box that Gravity.CENTER puts at top 420.
        val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height)
        val out = Rect()
        Gravity.apply(position, (sticker.width * scale).toInt(), (sticker.height * scale).toInt(), Rect(0, 0, width, height), out)
        // setScale replaces whatever matrix the sticker had, so earlier transforms are discarded.
        sticker.matrix.setScale(scale, scale)
        sticker.matrix.postTranslate(out.left.toFloat(), out.top.toFloat())
        // Foreground stickers go to the very top and are not selected; others go below them and
        // become the selection.
        if (sticker.isForeground) stickers.add(sticker) else addAbove(sticker)
        if (!sticker.isForeground) currentSticker = sticker
        invalidate()
        return this
    }

    /** Puts sticker in the selected one's place (its matrix too when keepState); false when none is selected. */
    fun replace(sticker: DrawableSticker, keepState: Boolean): Boolean {
        val old = currentSticker ?: return false
        val index = stickers.indexOf(old)
        // With keepState the matrix is copied unchanged, so a drawable of another size shows at
        // its own size times the old scale.
        if (keepState) {
            sticker.matrix.set(old.matrix)
        } else {
            // Fits the new drawable into the old one's own size before the old matrix applies. An
            // old 200x100 and a new 400x400 give min(0.5, 0.25) = 0.25, so the new one fills
            // 100x100 of the old frame.
            val scale = minOf(old.width * 1f / sticker.width, old.height * 1f / sticker.height)
            sticker.matrix.set(old.matrix)
            sticker.matrix.preScale(scale, scale)
        }
        // The new sticker takes the old one's index, so drawing order is kept.
        stickers[index] = sticker
        currentSticker = sticker
        invalidate()
        return true
    }

    fun removeCurrentSticker() {
        // Nothing happens when no sticker is selected.
        stickers.remove(currentSticker ?: return)
        currentSticker = null
        invalidate()
    }

    fun flipCurrentSticker() {
        val sticker = currentSticker ?: return
        val center = sticker.center()
        // postScale mirrors in view coordinates about the current centre, so the sticker stays in
        // place; flipping twice restores it.
        sticker.matrix.postScale(-1f, 1f, center.x, center.y)
        invalidate()
    }

    fun copyCurrentSticker() {
        val sticker = currentSticker ?: return
        // A new drawable from the shared constant state keeps the copy's drawable apart; without a
        // constant state both stickers share one drawable.
        val copy = DrawableSticker(sticker.drawable.constantState?.newDrawable() ?: sticker.drawable)
        copy.matrix.set(sticker.matrix)
        // The copy is offset by iconRadius on both axes so it shows beside the original; it is
        // inserted just above the original and selected.
        copy.matrix.postTranslate(iconRadius, iconRadius)
        stickers.add(stickers.indexOf(sticker) + 1, copy)
        currentSticker = copy
        invalidate()
    }

    /** The stickers alone, without border or icons; null before the view has a size. */
    fun captureBitmap(): Bitmap? {
        if (width == 0 || height == 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // draw runs synchronously, so the flag covers only this pass. The view's background is
        // drawn into the bitmap too.
        capturing = true
        draw(Canvas(bitmap))
        capturing = false
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stickers.forEach { it.draw(canvas) }
        val sticker = currentSticker ?: return
        // The stickers are already drawn, so a capture stops here.
        if (capturing) return
        val c = sticker.corners()
        if (showBorder) {
            // Pairs of endpoints for four segments: point 0 to 1, 1 to 3, 3 to 2 and 2 to 0, where
            // point k is (c[2k], c[2k+1]). Points 0 and 3 are diagonal.
            canvas.drawLines(floatArrayOf(c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7], c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]), borderPaint)
        }
        if (!showIcons) return
        for (icon in icons) {
            when (icon.gravity) {
                // Gravity 4 is the midpoint of the edge from point 0 to point 1. Any other gravity
                // g sits on point g, so gravity 2 lands at (c[4], c[5]).
                4 -> { icon.x = (c[0] + c[2]) / 2; icon.y = (c[1] + c[3]) / 2 }
                else -> { icon.x = c[icon.gravity * 2]; icon.y = c[icon.gravity * 2 + 1] }
            }
            // The x and y stored here are what the next ACTION_DOWN tests, so hits use positions
            // from the last draw.
            val r = iconRadius.toInt()
            icon.drawable.setBounds(icon.x.toInt() - r, icon.y.toInt() - r, icon.x.toInt() + r, icon.y.toInt() + r)
            icon.drawable.draw(canvas)
        }
    }

    /**
     * Returning true for every event keeps the rest of the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; lastX = event.x; lastY = event.y
                // Icons are hit only when a sticker is selected and icons are shown; the first
                // icon in list order within 1.5 radii wins.
                activeIcon = if (currentSticker != null && showIcons) {
                    icons.firstOrNull { hypot(it.x - event.x, it.y - event.y) <= iconRadius * 1.5f }
                } else null
                if (activeIcon != null) {
                    activeIcon?.event?.onActionDown(this, event)
                } else {
                    // A touch on empty space sets the selection to null, and stickers marked
                    // foreground are never picked.
                    currentSticker = stickers.lastOrNull { !it.isForeground && it.contains(event.x, event.y) }
                    // Moving it before the first foreground sticker raises it above the other
                    // stickers.
                    if (bringToFront) currentSticker?.let { stickers.remove(it); addAbove(it) }
                }
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = currentSticker
                // Only the zoom icon's drag changes the sticker; a drag started on any other icon
                // leaves it alone.
                if (sticker != null && activeIcon?.event is ZoomIconEvent) zoomAndRotate(sticker, event)
                else if (sticker != null && activeIcon == null) move(sticker, event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val icon = activeIcon
                // The icon is cleared before the callbacks. onActionUp runs for any pressed icon,
                // and onSingleTap runs only if the finger ended within touch slop of the down
                // point.
                activeIcon = null
                icon?.event?.onActionUp(this, event)
                if (icon != null && hypot(event.x - downX, event.y - downY) < touchSlop) icon.event?.onSingleTap(this, event)
                invalidate()
            }
        }
        return true
    }

    /** Adds the sticker above the others but below the foreground ones, whatever order they arrive in. */
    private fun addAbove(sticker: DrawableSticker) {
        val firstForeground = stickers.indexOfFirst { it.isForeground }
        // indexOfFirst gives -1 when there are no foreground stickers, so the sticker is appended.
        if (firstForeground < 0) stickers.add(sticker) else stickers.add(firstForeground, sticker)
    }

    private fun move(sticker: DrawableSticker, dx: Float, dy: Float) {
        sticker.matrix.postTranslate(dx, dy)
        if (!isConstrained) return
        val center = sticker.center()
        // Shifts the centre back to the nearest point inside the view: with width 1080 and centre
        // x 1100, it moves by -20.
        sticker.matrix.postTranslate(center.x.coerceIn(0f, width.toFloat()) - center.x, center.y.coerceIn(0f, height.toFloat()) - center.y)
    }

    /** Scales and turns the sticker about its centre as the zoom icon is dragged from (lastX, lastY) to the event. */
    private fun zoomAndRotate(sticker: DrawableSticker, event: MotionEvent) {
        val center = sticker.center()
        val before = hypot(lastX - center.x, lastY - center.y)
        // Near the centre the ratio would divide by almost zero and the angle would jump, so such
        // a move is ignored.
        if (before < 1f) return
        // Distance ratio: moving from 100px to 150px from the centre gives 1.5.
        val scale = hypot(event.x - center.x, event.y - center.y) / before
        // Angle turned about the centre, in degrees. With y pointing down, a positive value is
        // clockwise, and a step across the ±180° line is off by 360°, which is the same turn.
        val angle = Math.toDegrees(
            (atan2(event.y - center.y, event.x - center.x) - atan2(lastY - center.y, lastX - center.x)).toDouble()
        ).toFloat()
        val change = Matrix()
        // Built about the centre and post-concatenated, so the change acts in view coordinates
        // after the sticker's own transform and the centre stays put.
        change.setScale(scale, scale, center.x, center.y)
        change.postRotate(angle, center.x, center.y)
        sticker.matrix.postConcat(change)
    }
}
