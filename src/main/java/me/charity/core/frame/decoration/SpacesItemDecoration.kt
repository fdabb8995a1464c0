// Gaps between the items of a linear list, with extra space before the first and after the last,
// painted in a colour.
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets come from getItemOffsets and the strips from onDraw, which fills the gap after each
 * visible child but the last with the paint; until setParam runs, the gap and both skips are zero.
 */
class SpacesItemDecoration(private val context: Context, private val orientation: Int = RecyclerView.VERTICAL) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private var width = 0
    private var startSkip = 0
    private var endSkip = 0

    fun setParam(@ColorRes color: Int, @DimenRes width: Int, @DimenRes startSkip: Int = 0, @DimenRes endSkip: Int = 0) {
        paint.color = ContextCompat.getColor(context, color)
        this.width = px(width)
        this.startSkip = px(startSkip)
        this.endSkip = px(endSkip)
    }

    /**
     * Resource id 0 means no space, so the optional skips default to 0 without a resource lookup.
     */
    private fun px(@DimenRes id: Int) = if (id == 0) 0 else context.resources.getDimensionPixelSize(id)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1, so no position matches it.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) startSkip else 0
        // The last item gets endSkip instead of the gap: with 5 items, width 8 and endSkip 16,
        // positions 0 to 3 get 8 after them and position 4 gets 16.
        val after = if (position == last) endSkip else width
        if (orientation == RecyclerView.HORIZONTAL) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The loop stops before the last visible child, so no strip is drawn after it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.HORIZONTAL) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + width).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + width).toFloat(), paint)
            }
        }
    }
}
