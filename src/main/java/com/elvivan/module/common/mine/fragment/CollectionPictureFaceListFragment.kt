/*
 * Lists the user's collected face-swap items in a two-column staggered grid, with paged loading
 * through VideoListPresenter. onFirstResume wires the item click, the layout, the spacing and the
 * paging callback once. onResumed loads page 1 only while the adapter is empty. A tap requests
 * preview data. The presenter answers through showChangeFacesWithAd, which opens
 * ChangeFacePreviewActivity, and an OK result makes the list reload from page 1.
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
import app.mvp.contract.ChangeFaceContract
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter.VideoListPresenter
import aop.Trace

@AndroidEntryPoint
@Route(path = "/mine/CollectionPictureFaceListFragment")
class CollectionPictureFaceListFragment :
    Hilt_CollectionPictureFaceListFragment<FragmentMyCollectionListBinding, ChangeFaceContract.View2, VideoListPresenter>(),
    ChangeFaceContract.View2 {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    /**
     * Null and non-null paged results both go to the refresh layout, which fills the adapter.
     */
    override fun showChangeFaces(data: BasePagingBean<ChangeFaceBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionFaceAdapter, data)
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
        // Page requests from the refresh layout go to loadChangeFaces with the page number the
        // layout passes.
        bindPagingCallback(mBinding.refreshLayout) {
            mPresenter.loadChangeFaces(it)
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // The adapter is only empty before the first load or after the data is cleared. In that
        // case the counter returns to page 1 before the request is made, so later load-more pages
        // follow on from it.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            page = 1
            mPresenter.loadChangeFaces(1)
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
        // For face items the preview is keyed by collection_id together with customBusinessId, not
        // by the item id.
        mPresenter.recordChangeFaceExposure(changeFaceBean.collection_id, changeFaceBean.customBusinessId)
    }

    override fun showChangeFacesWithAd(
        startPosition: Int,
        changeFaceADBeanList: List<ChangeFaceADBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        // The bundle carries previewType 3 and the paging flags into the preview. When the result
        // is RESULT_OK, setPage(1) runs before page is read, so the reload asks for page 1.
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
                mPresenter.loadChangeFaces(page)
            }
        }
    }
}
