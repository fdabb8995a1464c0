/*
 * Shows one tab's video templates in a two-column staggered grid, pages them through the
 * presenter, and fills ad slots with native feed ads. Loading starts in loadPage or onLazyLoad and
 * goes to the presenter's loadTemplateList. The reply arrives in onTemplateListResult, which hands
 * the page to handlePagingData and then requests an ad for every ad slot still lacking one.
 * Tapping a non-ad item asks the presenter for a preview list, and onPreviewListResult opens the
 * preview screen with it. Loaded ads stay on the list items and are destroyed when the view is
 * torn down.
 */
package com.elvivan.module.common.template.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.ui.AdViewHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.databinding.FragmentVideoTemplateListBinding
import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.common.template.adapter.VideoTemplateAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.AppPreferences
import contract.VideoTemplateContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter2.VideoTemplatePresenter
import util.ToastHelper as ToastUtils

@AndroidEntryPoint
@Route(path = "/template/TemplateVideoListFragment")
class VideoTemplateListFragment : Hilt_VideoTemplateListFragment<FragmentVideoTemplateListBinding, VideoTemplateContract.View, VideoTemplatePresenter, VideoTemplateADBean>(),
    VideoTemplateContract.View {

    @JvmField
    @Autowired(name = "tabId")
    var tabId: Long = 0

    @Inject
    lateinit var mVideoTemplateAdapter: VideoTemplateAdapter

    override fun getAdapter(): BaseQuickAdapter<VideoTemplateADBean, *> {
        return mVideoTemplateAdapter
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun loadData(page: Int) {
        if (AppPreferences.isDefaultADShow2()) {
            // Every page number divisible by faceListIADPosition2, except page 1, asks the parent
            // for an interstitial; with a value of 3, pages 3 and 6 trigger it. The parent must be
            // a VideoTemplateFragment or the cast throws.
            if (page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
                (requireParentFragment() as VideoTemplateFragment).loadInterstitialAd()
            }
        }
        mPresenter.loadTemplateList(tabId, page)
    }

    override fun onViewReady() {
        // Ad slots ignore the tap; any other item starts the preview flow with its wrapped
        // template bean.
        mVideoTemplateAdapter.setOnItemClickListener { _, _, position ->
            val item = mVideoTemplateAdapter.getItem(position)
            // dataType 为 -2 的是广告位
            if (item.dataType == -2) {
                return@setOnItemClickListener
            }else {
                startPreviewActivity(mVideoTemplateAdapter.data[position].videoTemplateBean)
            }
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        mBinding.recyclerView.setAdapter(mVideoTemplateAdapter)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_11
            )
        )
        loadMissingNativeAds()
    }

    override fun onPaused() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun onPreviewListResult(
        totalPages: Int,
        videoTemplateADBeanList: List<VideoTemplateADBean>,
        hasMorePages1: Boolean,
        morePages2: Boolean
    ) {
        // Reached after loadPreviewList replies; the list, page count and both flags go to the
        // preview screen unchanged, together with tabId.
        VideoTemplatePreviewActivity.launchFromFragment(
            this,
            tabId,
            totalPages,
            videoTemplateADBeanList,
            hasMorePages1,
            morePages2
        )
    }

    override fun onTemplateListResult(videoTemplateBeanBasePagingBean: BasePagingBean<VideoTemplateADBean>?) {
        handlePagingData(videoTemplateBeanBasePagingBean)
        // Runs after handlePagingData has taken the page, so ad slots added by this page are
        // included in the scan.
        loadMissingNativeAds()
    }

    override fun onResumed() {
        // 列表为空时从第一页开始加载
        if(mVideoTemplateAdapter.data.isEmpty()){
            // A list that already holds data is not reloaded when the fragment becomes visible
            // again.
            updatePage(1)
            mPresenter.loadTemplateList(tabId, 1)
        }
    }

    fun loadMissingNativeAds() {
        // The index is the adapter position that loadNativeAd writes the ad back to; slots already
        // holding an ad are skipped, so they are not loaded twice.
        for ((index, item) in mVideoTemplateAdapter.data.withIndex()) {
            if (item.dataType == -2 && item.nativeAd == null) {
                loadNativeAd(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ads held by the list items once the view is gone.
        destroyNativeAds()
    }

    /** 为第 position 个位置加载一个 GMNativeAd，加载成功后回写到 adapter */
    fun loadNativeAd(position: Int) {
        val feedAdManager = GMFeedADManager(requireActivity())
        val target = mVideoTemplateAdapter.getItem(position)
        feedAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty result leaves the slot without an ad until the next scan after a page
                // result.
                if (ads.isEmpty()) return
                val ad = ads[0]
                // 回写到 adapter 里的对应位置，并刷新这一项
                AdViewHelper.placeAd(mVideoTemplateAdapter, target, ad) { it.nativeAd = ad }
            }
            override fun onAdLoadedFail(adError: AdError) {
                com.blankj.utilcode.util.LogUtils.e(adError.toString())
            }
        })
        feedAdManager.loadAd("YOUR_NATIVE_AD_UNIT_ID", R.dimen.dp_170)
    }

    /** 销毁所有已加载的广告 */
    fun destroyNativeAds() {
        for (item in mVideoTemplateAdapter.data) {
            if (item.dataType == -2 && item.nativeAd != null) {
                item.nativeAd!!.destroy()
                item.nativeAd = null
            }
        }
    }

    @SingleClick
    fun startPreviewActivity(videoTemplateBean: VideoTemplateBean?) {
        // A null bean shows an error toast and the presenter is not called.
        if (videoTemplateBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // The template id and both weight values are sent with tabId; the reply arrives in
        // onPreviewListResult.
        mPresenter.loadPreviewPage(
            tabId,
            videoTemplateBean.id,
            videoTemplateBean.hot_weigh,
            videoTemplateBean.weigh
        )
    }
}
