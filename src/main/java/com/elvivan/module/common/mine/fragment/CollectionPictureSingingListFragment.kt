/*
 * Lists the user's collected singing items as face-swap cards in a two-column staggered grid,
 * paged through CollectionPictureSingingPresenter. onFirstResume wires the click, the layout and
 * the paging callback once. onResumed asks for page 1 only when the adapter holds nothing. A tap
 * sends a preview request, and the answer arrives in showChangeFaceAds, which opens
 * ChangeFacePreviewActivity. An OK result there reloads the list starting from page 1.
 */
package com.elvivan.module.common.mine.fragment

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import util.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.mvp.contract.ChangeFaceAdContract
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter.CollectionPictureSingingPresenter
import aop.Trace

@AndroidEntryPoint
@Route(path = "/mine/CollectionPictureSingingListFragment")
class CollectionPictureSingingListFragment :
    Hilt_CollectionPictureSingingListFragment<FragmentMyCollectionListBinding, ChangeFaceAdContract.View2, CollectionPictureSingingPresenter>(),
    ChangeFaceAdContract.View2 {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun showChangeFaceAds(
        startPosition: Int,
        changeFaceADBeanList: List<ChangeFaceADBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        // The preview gets previewType 3, the start position, the item list and whether pages
        // exist before and after. The page is set to 1 before it is read, so a RESULT_OK reload
        // always asks for page 1.
        mHelper.launch(
            ChangeFacePreviewActivity::class.java,
            bundleOf(
                "previewType" to 3,
                "startPosition" to startPosition,
                "changeFaceADBeanList" to changeFaceADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                page = 1
                mPresenter.loadSingingItems(page)
            }
        }
    }

    override fun onFirstResume() {
        // 换脸点击的回调
        mMyCollectionFaceAdapter.setOnItemClickListener { _, _, position ->
            startFacePreviewActivity(mMyCollectionFaceAdapter.getItem(position))
        }
        with(mBinding.recyclerView) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    me.charity.core.R.dimen.dp_11,
                )
            )
        }
        // The refresh layout passes the wanted page number, and that number is forwarded to
        // loadSingingItems.
        bindPagingCallback(mBinding.refreshLayout) {
            mPresenter.loadSingingItems(it)
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    /**
     * The presenter's paged singing items, possibly null, are passed to the refresh layout to fill
     * the adapter.
     */
    override fun showChangeFaceItems(changeFaceBean: BasePagingBean<ChangeFaceBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionFaceAdapter, changeFaceBean)
    }

    override fun onResumed() {
        // Only an empty adapter triggers a load here. The page counter is reset first, so any
        // later load-more request continues from page 1.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            page = 1
            mPresenter.loadSingingItems(1)
        }
    }

    /**
     * 请求所点收藏项的预览数据
     */
    @Trace
    fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?) {
        if (changeFaceBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        // The preview is requested with the item's collection_id and customBusinessId. A null item
        // shows a toast instead and sends no request.
        mPresenter.loadPreviewList(changeFaceBean.collection_id, changeFaceBean.customBusinessId)
    }
}
