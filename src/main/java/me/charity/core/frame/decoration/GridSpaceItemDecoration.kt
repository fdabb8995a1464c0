// Spaces the cells of a grid or staggered grid by a dimension, optionally at the outer edges too.
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The space is read in pixels once; each item's column and the span count decide how it is split,
 * so every column gets the same total side offset.
 */
class GridSpaceItemDecoration(context: Context, @DimenRes space: Int, private val includeEdge: Boolean = true) :
    RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams
        // Any other layout manager counts as a single column.
        val (spanCount, column) = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount to (params as GridLayoutManager.LayoutParams).spanIndex
            is StaggeredGridLayoutManager -> lm.spanCount to (params as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        if (includeEdge) {
            // With edges, outer sides get a full space: space 30 over 3 columns gives left/right
            // 30/10, 20/20 and 10/30.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
        } else {
            // Without edges, outer sides get none: the same numbers give 0/20, 10/10 and 20/0.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
        val position = parent.getChildAdapterPosition(view)
        if (includeEdge) {
            if (position in 0 until spanCount) outRect.top = space
            outRect.bottom = space
        } else if (position >= spanCount) {
            outRect.top = space
        }
    }
}
