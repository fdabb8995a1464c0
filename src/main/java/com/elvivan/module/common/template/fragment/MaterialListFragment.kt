/*
 * Shows one material category's local media as a paged three-column grid and keeps each item's
 * checked flag in step with the clips the hosting MaterialSelectActivity already holds. initView
 * reads the category from the arguments, sets up the adapter and paging refresh, and starts the
 * first presenter load. The presenter answers through onDataLoaded, which pre-checks matching
 * media and then hands the page to the base paging helper. Taps go through the OnSelectListener.
 * checkMedia and uncheckByPath let outside code check or uncheck single items. Build instances
 * with newInstance, which sets both the category argument and the listener.
 */
package com.elvivan.module.common.template.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.elvivan.module.common.databinding.FragmentMaterialListBinding
import com.elvivan.module.common.template.activity.MaterialSelectActivity
import com.elvivan.module.common.template.adapter.MaterialListAdapter
import com.luck.picture.lib.entity.LocalMedia
import app.core.PictureSelectorUtil
import dagger.hilt.android.AndroidEntryPoint
import app.presenter2.MediaAlbumPresenter
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import contract.MaterialContract

/**
 * @description 模版素材图片列表
 *
 */
@AndroidEntryPoint
@Route(path = "/template/MaterialSelectListFragment")
class MaterialListFragment :
    Hilt_MaterialListFragment<FragmentMaterialListBinding, MaterialContract.View, MediaAlbumPresenter>(),
    MaterialContract.View {

    @Inject
    lateinit var mMaterialListAdapter: MaterialListAdapter

    private var selectListener: OnSelectListener? = null

    /**
     * @description 素材类型，用来区分当前列表对应的素材分类
     */
    private var materialType = 0

    override fun onViewReady() {
        // requireArguments throws if the fragment has no arguments. A missing key reads as 0, so
        // the category defaults to type 0.
        materialType = requireArguments().getInt("materialType")
        if (selectListener == null) {
            selectListener = parentFragment as? OnSelectListener ?: activity as? OnSelectListener
        }
        mMaterialListAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
        mBinding.materialRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mMaterialListAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_10))
        }
        val smartRefresh = mBinding.smartRefreshLayout
        // Pull-to-refresh and load-more pass their page number as `it` with the same category. The
        // first load below uses the base class's pageNumber.
        bindPagingCallback(smartRefresh) {
            mPresenter.loadAlbumMedia(materialType, it)
        }
        mPresenter.loadAlbumMedia(materialType, page)
    }

    override fun onDataLoaded(bean: BasePagingBean<LocalMedia>?) {
        //保持状态
        val activity = requireActivity() as MaterialSelectActivity
        // The category picks which activity list counts as already chosen. For example, type 1
        // reads filledClips, and type 5 falls through to an empty list, so nothing gets
        // pre-checked.
        val data = when (materialType) {
            0 -> {
                activity.clipData
            }

            1 -> {
                activity.filledClips
            }

            2 -> {
                activity.pendingClips
            }

            else -> {
                emptyList<VideoTemplateClipBean>()
            }
        }

        // For each clip, only the first media whose resolved local path equals clip.filePath is
        // checked. A null bean or null data skips the whole loop.
        data.forEach { clip ->
            bean?.data?.firstOrNull {
                PictureSelectorUtil.resolveLocalPath(it) == clip.filePath
            }?.isChecked = true
        }

        // Flags are set before this hand-off, so the adapter receives items that are already
        // marked.
        handlePagingResult(mBinding.smartRefreshLayout, mMaterialListAdapter, bean)
        mBinding.materialLoading.visibility=View.GONE
        mBinding.smartRefreshLayout.visibility=View.VISIBLE
    }

    private fun selectItem(position: Int) {
        val materialDataBean = mMaterialListAdapter.getItem(position)
        // A tap selects only when a listener exists and returns true. A checked item stays checked
        // on a second tap, and unchecking happens only through uncheckByPath.
        if (selectListener?.canSelect(materialDataBean) == true) {
            if (!materialDataBean.isChecked) {
                materialDataBean.isChecked = true
                mMaterialListAdapter.notifyItemChanged(position, 100)
            }
        }
    }

    fun checkMedia(materialDataBean: LocalMedia) {
        // Matching uses LocalMedia equality, not the file path.
        val index = mMaterialListAdapter.data.indexOfFirst {
            it == materialDataBean
        }
        if (index != -1) {
            val newMaterialDataBean = mMaterialListAdapter.getItem(index)
            if (!newMaterialDataBean.isChecked) {
                newMaterialDataBean.isChecked = true
                mMaterialListAdapter.notifyItemChanged(index, 100)
            }
        }
    }

    fun uncheckByPath(path: String?) {
        // Returns early when p1_2.g(path) is true.
        if (StringUtils.isEmpty(path)) {
            return
        }
        val index = mMaterialListAdapter.data.indexOfFirst {
            // Matches on realPath and unchecks only the first hit. No match leaves the list
            // unchanged.
            it.realPath == path
        }
        if (index != -1) {
            mMaterialListAdapter.getItem(index).isChecked = false
            mMaterialListAdapter.notifyItemChanged(index, 100)
        }
    }

    companion object {
        fun newInstance(materialType: Int, listener: OnSelectListener) =
            MaterialListFragment().apply {
                arguments = bundleOf(
                    "materialType" to materialType

                )
            }.apply {
                // The listener lives only in this field, not in the arguments bundle.
                selectListener = listener
            }
    }

    fun interface OnSelectListener {
        fun canSelect(materialDataBean: LocalMedia): Boolean
    }
}
