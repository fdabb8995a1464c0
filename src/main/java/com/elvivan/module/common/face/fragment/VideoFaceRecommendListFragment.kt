/*
 * Shows the recommended tab as a two-column staggered grid that mixes templates (dataType -4 and
 * -5), topic entries (-3) and native ad slots (-2). RecommendPresenter delivers each page through
 * showRecommendPaging, which appends it and fills empty ad slots. A template asks the presenter
 * for preview data that returns through showAdList, while a topic entry opens the topic details
 * screen. It follows the same grid, interstitial and ad-lifecycle rules as VideoFaceListFragment
 * but takes no tab arguments.
 */
package com.elvivan.module.common.face.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.AppPreferences
import app.face.RecommendPresenter
import app.ui.AdViewHelper
import app.ui.navigateAndFinish
import util.ToastHelper as ToastUtils
import aop.InterceptClick
import changeface.RecommendAdLoadContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import com.elvivan.module.common.databinding.FragmentVideoFaceListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/face/VideoFaceRecommendListFragment")
class VideoFaceRecommendListFragment :
    Hilt_VideoFaceRecommendListFragment<FragmentVideoFaceListBinding, RecommendAdLoadContract.View, RecommendPresenter, ChangeFaceRecommendADBean>(),
    RecommendAdLoadContract.View {

    /**
     * Injected by Hilt; it serves as the grid's adapter, as the paging adapter returned to the
     * base class, and as the item source for ad loading and cleanup.
     */
    @Inject
    lateinit var mChangeFaceRecommendAdapter: ChangeFaceRecommendAdapter

    override fun getAdapter(): BaseQuickAdapter<ChangeFaceRecommendADBean, *> = mChangeFaceRecommendAdapter

    override fun showRecommendPaging(bean: BasePagingBean<ChangeFaceRecommendADBean>?) {
        // Appending first lets loadMissingAds find the new page's ad slots at their final indices.
        handlePagingData(bean)
        loadMissingAds()
    }

    override fun onViewReady() {
        // Unlike VideoFaceListFragment, this one runs the base setup before configuring the grid.
        super.onViewReady()
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mChangeFaceRecommendAdapter
        recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        // Routes by dataType: templates go to preview and topics go to details, while ad slots
        // (-2) and any other type do nothing.
        mChangeFaceRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mChangeFaceRecommendAdapter.getItem(position).dataType) {
                -5, -4 -> {
                    startFacePreviewActivity(mChangeFaceRecommendAdapter.getItem(position).changeFaceBean)
                }

                -3 -> {
                    startSpecialDetailsActivity(position)
                }
            }
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // Fetches page 1 only while the list is empty, so the tab keeps its items when it is shown
        // again.
        if (mChangeFaceRecommendAdapter.data.isEmpty()) {
            updatePage(1)
            mPresenter.loadRecommendPage(1)
        }
    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun loadData(page: Int) {
        // With faceListIADPosition2 = 4, pages 4, 8, 12… also ask the parent VideoFaceFragment for
        // an interstitial; the cast fails if the fragment is hosted by any other fragment.
        if (AppPreferences.isDefaultADShow2() && page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
            (requireParentFragment() as VideoFaceFragment).loadInterstitialAd()
        }
        mPresenter.loadRecommendPage(page)
    }

    override fun showAdList(position: Int, changeFaceADBeanList: List<ChangeFaceADBean>, isLoadMore: Boolean, loadAD: Boolean) {
        // This tab has no tab id of its own, so the preview always gets type 1 and id -1L.
        ChangeFacePreviewActivity.startPreviewFromFragment(this@VideoFaceRecommendListFragment, 1, -1L, position, changeFaceADBeanList, isLoadMore, loadAD)
    }

    private fun loadMissingAds() {
        // Rescans every item, so slots left empty by an earlier failed or empty load are requested
        // again.
        mChangeFaceRecommendAdapter.data.forEachIndexed { index, it ->
            if (it.dataType == -2 && it.nativeAd == null) {
                loadNativeAd(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the native ads still held by the adapter's items once the view is gone.
        destroyNativeAds()
    }

    /**
     * 刷新广告位
     */
    private fun loadNativeAd(position: Int) {
        val target = mChangeFaceRecommendAdapter.getItem(position)
        // The callback keeps the position it was created for and writes the first returned ad into
        // the item at that index.
        // Each slot gets its own manager so that every request keeps its own callback.
        val slotManager = GMFeedADManager(requireActivity())
        slotManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // When no ads come back, the slot stays empty until the next scan.
                ads.ifEmpty { return }
                // Redraws just that cell so the slot shows its ad.
                AdViewHelper.placeAd(mChangeFaceRecommendAdapter, target, ads[0]) { it.nativeAd = ads[0] }
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }

        })
        // Starts the request with the dp_170 dimension resource; the result arrives in the
        // callback above.
        slotManager.loadAd("YOUR_FEED_AD_UNIT_ID", R.dimen.dp_170)
    }

    /**
     * 注销广告接口
     */
    private fun destroyNativeAds() {
        mChangeFaceRecommendAdapter.data.forEach {
            if (it.dataType == -2 && it.nativeAd != null) {
                // Only items that received an ad are destroyed, and their references are cleared.
                it.nativeAd!!.destroy()
                it.nativeAd = null
            }
        }
    }


    ////////////////////////////////通用模板///////////////////////

    /**
     * 开始预览
     * @param changeFaceBean ChangeFaceBean
     */
    @InterceptClick
    internal fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?) {
        // A missing template shows an error toast instead of requesting preview data.
        if (changeFaceBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // Unlike the tab list, this sends no tab type or id, only the template's business id and
        // its weights; the answer comes back through showAdList.
        mPresenter.loadRecommendAds(
            changeFaceBean.customBusinessId,
            changeFaceBean.weigh_recommend,
            changeFaceBean.weigh_new,
            changeFaceBean.weigh
        )
    }

    ////////////////////////////////专题通用///////////////////////

    @InterceptClick
    internal fun startSpecialDetailsActivity(position: Int) {
        val bundle = Bundle()
        // The topic bean is stored as a Serializable under the key "bean".
        bundle.putSerializable("bean", mChangeFaceRecommendAdapter.getItem(position).changeQuaveDexBean)
        navigateAndFinish("/face/ChangeQuaveDexDetailsActivity", bundle)
    }
}
