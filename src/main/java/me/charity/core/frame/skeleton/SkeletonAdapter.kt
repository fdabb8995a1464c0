/*
 * Fills a RecyclerView with a set number of empty placeholder rows, each inflated from one layout
 * or from a list of layouts used in turn. Callers set the count and layouts. When a list is set,
 * getItemViewType returns the layout id itself, and onCreateViewHolder inflates that id. Binding
 * does nothing, so each row shows only its inflated layout.
 */
package me.charity.core.frame.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemCount: Int = 0
    private var layoutId: Int = 0
    private var layoutIds: IntArray? = null

    fun hasLayoutIds(): Boolean {
        // A null list and an empty list both count as having no list.
        return layoutIds?.isNotEmpty() ?: false
    }

    fun getLayoutIdAt(position: Int): Int {
        return if (hasLayoutIds())
            // The position wraps round the list. With three ids, position 4 uses index 1.
            layoutIds!![position % layoutIds!!.size]
        else
            layoutId
    }

    fun setLayoutIds(layoutIds: IntArray?) {
        this.layoutIds = layoutIds
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun getItemCount(): Int = itemCount

    override fun getItemViewType(position: Int): Int {
        return if (this.hasLayoutIds())
            // Using the layout id as the view type lets onCreateViewHolder inflate it without a
            // lookup.
            getLayoutIdAt(position)
        else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // With several layouts the view type is the layout to inflate; it also becomes the current layout
        if (hasLayoutIds()) {
            layoutId = viewType
        }

        val view = inflater.inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Ids equal positions, so they stay stable only while the count is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {}
}
