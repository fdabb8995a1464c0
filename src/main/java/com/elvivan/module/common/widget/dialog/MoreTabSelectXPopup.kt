/*
 * Shows a partial-shadow popup holding a five-column grid of tabs and reports the tab the user
 * picks. The caller fills the grid with setTabData and may preselect a tab with setSelectedTab. A
 * tap marks that position selected, passes it to the OnTabSelectedListener and dismisses the
 * popup. The listener is cleared in onDestroy.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.module.common.databinding.XpopupFaceMoreTabBinding
import com.elvivan.module.common.widget.dialog.adapter.MoreTabSelectAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import tab.TabProvider

class MoreTabSelectXPopup(context: Context) : PartShadowPopupView(context) {

    var binding: XpopupFaceMoreTabBinding? = null
    /**
     * Lazy and held by the popup, so setTabData and setSelectedTab reach the same adapter that
     * onCreate later attaches to the grid.
     */
    private val adapter: MoreTabSelectAdapter by lazy { MoreTabSelectAdapter() }
    private var tabSelectListener: OnTabSelectedListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFaceMoreTabBinding.bind(popupImplView).apply {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    recyclerView.context,
                    R.dimen.dp_8
                )
            )
            // Selection is updated before the listener runs and the popup closes; only the
            // position argument is used.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setSelectedPosition(position)
                tabSelectListener?.onTabSelected(position)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = com.elvivan.module.common.R.layout.xpopup_face_more_tab

    override fun onDestroy() {
        super.onDestroy()
        setOnTabSelectedChangedListener(null)
    }

    fun setTabData(tabList: List<TabProvider>) {
        adapter.setList(tabList)
    }

    fun setSelectedTab(position: Int) {
        adapter.setSelectedPosition(position)
    }

    fun setOnTabSelectedChangedListener(listener: OnTabSelectedListener?) {
        tabSelectListener = listener
    }

    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
