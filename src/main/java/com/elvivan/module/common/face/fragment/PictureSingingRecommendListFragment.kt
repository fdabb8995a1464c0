/*
 * Shows the recommended-template tab as a two-column staggered grid that pages data from
 * PictureSingingListPresenter2 and mixes in native feed ads. The base class drives paging through
 * getAdapter, getRecyclerView, getRefreshLayout and onLoadMore. Each page result comes back in
 * showRecommendPaging, which hands it to handlePagingData and then fills any ad slots that still
 * have no ad. Tapping an item either asks the presenter for preview data or opens the special
 * details screen. Ads held by items are destroyed when the view is destroyed.
 */
package com.elvivan.module.common.face.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.ui.AdViewHelper
import changeface.RecommendAdPagingContract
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
import com.elvivan.module.common.databinding.FragmentPictureSingingListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.face.ChangeFaceListPresenter2
import app.ui.navigate
import util.ToastHelper

/**
 * 推荐模板列表
 */
@AndroidEntryPoint
@Route(path = "/face/PictureSingingRecommendListFragment")
class PictureSingingRecommendListFragment :
    Hilt_PictureSingingRecommendListFragment<FragmentPictureSingingListBinding, RecommendAdPagingContract.View, ChangeFaceListPresenter2, ChangeFaceRecommendADBean>(),
    RecommendAdPagingContract.View {

    /**
     * Injected by Hilt. The same adapter instance backs the grid, the paging base class and the ad
     * slot lookups by position.
     */
    @Inject
    lateinit var mChangeFaceRecommendAdapter: ChangeFaceRecommendAdapter

    /**
     * Created on first use because requireActivity() fails before the fragment is attached. Each
     * loadNativeAd call uses its own manager, so every load keeps its own callback.
     */
    val adManager: GMFeedADManager by lazy { GMFeedADManager(requireActivity()) }

    override fun onViewReady() {
        // 适配器初始化
        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mChangeFaceRecommendAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // 设置item项点击监听
        mChangeFaceRecommendAdapter.setOnItemClickListener { _, _, position ->
            val bean = mChangeFaceRecommendAdapter.getItem(position)
            // Item kinds are told apart by dataType: -4 and -5 go through the presenter toward a
            // preview, -3 opens a special, and any other kind, such as a -2 ad item, does nothing
            // on tap.
            when (bean.dataType) {
                -4, -5 -> startFacePreviewActivity(bean.changeFaceBean)
                -3 -> startSpecialDetailsActivity(position)
            }
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // Loads only when the list is empty, so coming back to the tab keeps the rows already
        // loaded. The page counter is reset to 1 before the request, so later load-more pages
        // count from it.
        if (mChangeFaceRecommendAdapter.data.isEmpty()) {
            updatePage(1)
            mPresenter.loadRecommendPage(1)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ChangeFaceRecommendADBean, *> {
        return mChangeFaceRecommendAdapter
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun loadData(page: Int) {
        // 每隔若干页加载插屏广告
        if (AppPreferences.isDefaultADShow2() && page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
            // Precondition: the parent must be a PictureSingingFragment, or this cast throws.
            val parentFragment = requireParentFragment() as PictureSingingFragment
            parentFragment.loadInterstitialAd()
        }
        mPresenter.loadRecommendPage(page)
    }

    /**
     * Opens the preview screen from this fragment with the given position and list, passing 1 and
     * -1L unchanged.
     */
    override fun showAdList(position: Int, changeFaceADBeanList: List<ChangeFaceADBean>, filePathIsSvga: Boolean, filePathIsPng: Boolean) {
        ChangeFacePreviewActivity.startPreviewFromFragment(
            this, 1, -1L, position,
            changeFaceADBeanList, filePathIsSvga, filePathIsPng)
    }

    override fun showRecommendPaging(bean: BasePagingBean<ChangeFaceRecommendADBean>?) {
        handlePagingData(bean)
        // Runs after the new page is merged, so the scan sees every row, including ad slots added
        // by this page.
        loadMissingNativeAds()
    }

    /**
     * 懒加载原生广告
     * 加载原生广告
     */
    fun loadMissingNativeAds() {
        // Scans the whole list, not just the new page. A slot whose earlier load failed or
        // returned nothing is retried on the next page result, and slots that already hold an ad
        // are skipped.
        mChangeFaceRecommendAdapter.data.forEachIndexed { position, bean ->
            if (bean.dataType == -2 && bean.nativeAd == null) {
                loadNativeAd(position)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees ads held by -2 items once the view is gone, while the adapter and its data outlive
        // the view.
        destroyNativeAds()
    }

    fun loadNativeAd(position: Int) {
        val slotBean = mChangeFaceRecommendAdapter.getItem(position)
        val loadManager = GMFeedADManager(requireActivity())
        loadManager.setLoadCallback(object: GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // An empty result leaves the slot without an ad, so loadMissingNativeAds picks it
                // up again later.
                if (ads.isEmpty()) return
                // Uses the item captured when the load started and its current position. Only the
                // first returned ad is used, and only that row is redrawn.
                AdViewHelper.placeAd(mChangeFaceRecommendAdapter, slotBean, ads[0]) { it.nativeAd = ads[0] }
            }
            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        loadManager.loadAd("YOUR_FEED_AD_UNIT_ID", R.dimen.dp_170)
    }

    fun destroyNativeAds() {
        mChangeFaceRecommendAdapter.data.forEach {
            if (it.dataType == -2 && it.nativeAd != null) {
                it.nativeAd!!.destroy()
                it.nativeAd = null
            }
        }
    }

    @SingleClick
    fun startFacePreviewActivity(recommendData: ChangeFaceBean?) {
        // A tap on an item without a ChangeFaceBean shows a toast instead of calling the
        // presenter.
        if (recommendData == null) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        // Passes the template's business id and its three weight fields to the presenter, which
        // loads the data for the preview.
        mPresenter.loadRecommendAds(
            recommendData.customBusinessId, recommendData.weigh_recommend,
            recommendData.weigh_new, recommendData.weigh)
    }

    @SingleClick
    fun startSpecialDetailsActivity(position: Int) {
        val bundle = Bundle()
        bundle.putSerializable("bean", mChangeFaceRecommendAdapter.getItem(position).changeQuaveDexBean)
        navigate("/face/ChangeQuaveDexDetailsActivity", bundle)
    }
}
