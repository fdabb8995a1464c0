/*
 * Lists the user's collected effect pictures in a two-column staggered grid and loads them page by
 * page through CollectionPresenter. onFirstResume sets up the click callback, the layout, the
 * spacing and the paging callback once. onResumed requests page 1 only while the adapter has no
 * data, so coming back to the screen keeps what is already loaded. A tap asks the presenter for
 * preview data. That data returns through showEffectPicturesWithAd, which opens
 * EffectPicturePreviewActivity, and an OK result from that activity reloads the list from the
 * first page.
 */
package com.elvivan.module.common.mine.fragment

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import util.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.common.mine.adapter.MyCollectionEffectPictureAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.mvp.contract.EffectPictureContract
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter.CollectionPresenter
import aop.Trace

@AndroidEntryPoint
@Route(path = "/mine/CollectionEffectAvatarListFragment")
class CollectionEffectAvatarListFragment :
    Hilt_CollectionEffectAvatarListFragment<FragmentMyCollectionListBinding, EffectPictureContract.View2, CollectionPresenter>(),
    EffectPictureContract.View2 {

    @Inject
    lateinit var mMyCollectionEffectPictureAdapter: MyCollectionEffectPictureAdapter

    /**
     * The paged result may be null and is handed to the refresh layout as is. The refresh layout
     * applies it to the adapter.
     */
    override fun showEffectPictures(data: BasePagingBean<EffectPictureBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionEffectPictureAdapter, data)
    }

    override fun onFirstResume() {
        // 条目点击的回调
        mMyCollectionEffectPictureAdapter.setOnItemClickListener { _, _, position ->
            startFacePreviewActivity(mMyCollectionEffectPictureAdapter.getItem(position))
        }
        with(mBinding.recyclerView) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionEffectPictureAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    me.charity.core.R.dimen.dp_11,
                )
            )
        }
        // The refresh layout passes the page number it wants, and that number goes straight to the
        // presenter.
        bindPagingCallback(mBinding.refreshLayout) {
            mPresenter.loadEffectPictures(it)
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // An empty adapter means nothing is shown yet. The page counter is reset before page 1 is
        // requested, so later page requests count on from 1.
        if (mMyCollectionEffectPictureAdapter.data.isEmpty()) {
            page = 1
            mPresenter.loadEffectPictures(1)
        }
    }

    /**
     * 请求所点收藏项的预览数据
     */
    @Trace
    fun startFacePreviewActivity(effectPictureBean: EffectPictureBean?) {
        if (effectPictureBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        // The preview request is keyed by the tapped item's collection_id and its own id.
        mPresenter.recordEffectPictureExposure(effectPictureBean.collection_id, effectPictureBean.id)
    }

    override fun showEffectPicturesWithAd(
        startPosition: Int,
        effectPictureADBeanList: List<EffectPictureADBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        // previewType 3, the start position, the items and the paging flags go to the preview in
        // the bundle. On RESULT_OK the page is reset to 1 first, so reading page afterwards
        // requests page 1.
        mHelper.launch(
            EffectPicturePreviewActivity::class.java,
            bundleOf(
                "previewType" to 3,
                "startPosition" to startPosition,
                "effectPictureADBeanList" to effectPictureADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                page = 1
                mPresenter.loadEffectPictures(page)
            }
        }
    }
}
