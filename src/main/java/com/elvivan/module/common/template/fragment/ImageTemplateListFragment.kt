/*
 * Shows one tab's templates in a two-column staggered grid with paging, fills ad slots in the list
 * with native feed ads, and triggers the parent's interstitial ad every few pages. The tab id
 * comes from the route argument. lazyLoad requests page 1 only while the adapter is empty, and
 * onLoadMore requests later pages. The presenter returns results through onPageLoaded, which
 * passes them to setPagingData and then requests a native ad for every ad slot still lacking one.
 * Selecting a template opens the editing screen for it and finishes the host, and native ads held
 * by items are destroyed when the view is torn down.
 */
package com.elvivan.module.common.template.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.contract.ImageTemplateListContract.IImageTemplateListView
import app.core.AppPreferences
import app.presenter2.ImageTemplateListPresenter
import app.ui.AdViewHelper
import app.ui.navigateAndFinish
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.ImageTemplateADBean
import com.elvivan.module.common.databinding.FragmentImageTemplateListBinding
import com.elvivan.module.common.template.adapter.ImageTemplateAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/template/TemplateImageListFragment")
@AndroidEntryPoint
class ImageTemplateListFragment :
    Hilt_ImageTemplateListFragment<FragmentImageTemplateListBinding, IImageTemplateListView, ImageTemplateListPresenter, ImageTemplateADBean>(),
    IImageTemplateListView {

    /**
     * This is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var mImageTemplateAdapter: ImageTemplateAdapter

    // 由路由参数注入
    @JvmField
    @Autowired(name = "tabId")
    var tabId = 0L

    override fun onViewReady() {
        // The position given to the lambda is used to look up the item in startPreviewActivity.
        mImageTemplateAdapter.setOnItemClickListener { _, _, position ->
            startPreviewActivity(position)
        }
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mImageTemplateAdapter
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_11
            )
        )
        loadMissingAds()
    }

    override fun getAdapter(): BaseQuickAdapter<ImageTemplateADBean, *> = mImageTemplateAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun onPaused() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    /**
     * For example, with the position preference at 3, pages 3, 6 and 9 trigger the interstitial,
     * while page 1 never does. The cast assumes this fragment is a page of ImageTemplateFragment,
     * as that fragment's setTabs arranges.
     */
    override fun loadData(page: Int) {
        // 按配置的页数间隔加载插屏广告
        if (AppPreferences.isDefaultADShow2() && page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
            (requireParentFragment() as ImageTemplateFragment).loadInterstitialAd()
        }
        // The list request is sent whether or not the interstitial gate passed.
        mPresenter.loadTemplateList(tabId, page)
    }

    override fun onPageLoaded(netData: BasePagingBean<ImageTemplateADBean>?) {
        // Paging data is applied first so that loadMissingAds scans the merged list, which
        // includes ad slots from earlier pages that never received an ad.
        handlePagingData(netData)
        loadMissingAds()
    }

    private fun loadMissingAds() {
        // dataType 为 -2 的条目是广告位
        mImageTemplateAdapter.data.forEachIndexed { index, it ->
            if (it.dataType == -2 && it.nativeAd == null) {
                // The index in adapter data is passed on as the adapter position that the ad
                // callback updates.
                loadNativeAd(index)
            }
        }
    }

    override fun onResumed() {
        // Only the first visit loads. After that the held data is reused, and the current page is
        // reset to 1 before the request so paging restarts from the start.
        if (mImageTemplateAdapter.data.isEmpty()) {
            updatePage(1)
            mPresenter.loadTemplateList(tabId, 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyNativeAds()
    }

    private fun loadNativeAd(adapterPosition: Int) {
        val feedAdManager = GMFeedADManager(requireActivity())
        val target = mImageTemplateAdapter.getItem(adapterPosition)
        feedAdManager.apply {
            setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    if (ads.isEmpty()) {
                        return
                    }
                    // Only the first ad of the batch is used. The item at the captured position
                    // receives it and is redrawn.
                    AdViewHelper.placeAd(mImageTemplateAdapter, target, ads[0]) { it.nativeAd = ads[0] }
                }

                override fun onAdLoadedFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                }

            })
            loadAd("YOUR_FEED_AD_UNIT_ID", R.dimen.dp_170)
        }
    }

    private fun destroyNativeAds() {
        mImageTemplateAdapter.data.forEach {
            // Only ad slots that received an ad hold something to release, so the rest are
            // skipped.
            if (it.dataType == -2 && it.nativeAd != null) {
                it.nativeAd!!.destroy()
                it.nativeAd = null
            }
        }
    }

    @SingleClick
    private fun startPreviewActivity(position: Int) {
        val item = mImageTemplateAdapter.getItem(position)
        // Items without a template bean, such as ad slots, do nothing when selected.
        item.imageTemplateBean?.let {
            navigateAndFinish(
                "/template/ImageTemplateEditingActivity",
                bundleOf("bean" to it)
            )
        }
    }

}
