/*
 * Shows a mixed recommendation feed in a two-column staggered grid, paged through the presenter's
 * loadRecommendPage with no tab id. Each page comes back through showRecommendPaging, is merged by
 * the base class's handlePagingData, and then gets native ads filled into any dataType -2 slot
 * that still has none. Clicks branch on dataType. Face items ask the presenter's loadRecommendAds
 * for a preview list, which arrives in showAdList and opens ChangeFacePreviewActivity. Items of
 * type -3 route to ChangeQuaveDexDetailsActivity with their special bean. Native ads are
 * destroyed with the view.
 */
package com.elvivan.module.common.face.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.Trace
import app.ui.AdViewHelper
import changeface.RecommendAdContract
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
import com.elvivan.module.common.databinding.FragmentPictureFaceListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.face.ChangeFaceListPresenter
import app.ui.navigateAndFinish
import util.ToastHelper as ToastUtils

/**
 * @Description: 换脸列表
 */
@Route(path = "/face/PictureFaceRecommendListFragment")
@AndroidEntryPoint
class PictureFaceRecommendListFragment :
    Hilt_PictureFaceRecommendListFragment<FragmentPictureFaceListBinding, RecommendAdContract.View, ChangeFaceListPresenter, ChangeFaceRecommendADBean>(),
    RecommendAdContract.View {

    @Inject
    lateinit var mChangeFaceRecommendAdapter: ChangeFaceRecommendAdapter


    /**
     * Lazily created on first use, after the fragment is attached. Ad requests use their own
     * manager per slot.
     */
    private val feedAdManager by lazy {
        GMFeedADManager(requireActivity())
    }

    override fun showRecommendPaging(bean: BasePagingBean<ChangeFaceRecommendADBean>?) {
        // The merge comes first so the ad scan sees the new page's slots at their adapter
        // positions.
        handlePagingData(bean)
        loadMissingNativeAds()
    }


    override fun onViewReady() {
        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = mChangeFaceRecommendAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Types -5 and -4 go to the preview and -3 to the theme details; any other type, including
        // ad slots at -2, does nothing on click.
        mChangeFaceRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mChangeFaceRecommendAdapter.getItem(position).dataType) {
                // -5, -4: face template items
                -5, -4 -> {
                    startFacePreviewActivity(mChangeFaceRecommendAdapter.getItem(position).changeFaceBean)
                }

                -3 -> {
                    //跳转主题详情
                    startSpecialDetailsActivity(position)
                }
            }
        }
        loadMissingNativeAds()
    }


    override fun onPaused() {
        super.onPaused()
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    /**
     * The first page is loaded only when the list is empty, which keeps existing content when the
     * view is shown again.
     */
    override fun onResumed() {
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

        if (AppPreferences.isDefaultADShow2()) {
            // Every Nth page, N being getFaceListIADPosition2(), triggers the parent
            // PictureFaceFragment's interstitial. With N = 4, pages 4 and 8 trigger it and page 1
            // is excluded; a parent of any other type fails the cast.
            if (page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
                (requireParentFragment() as PictureFaceFragment).loadInterstitialAd()
            }
        }

        // The page is requested regardless of the interstitial decision.
        mPresenter.loadRecommendPage(page)
    }

    override fun showAdList(
        position: Int,
        dataList: List<ChangeFaceADBean>,
        isFastClick: Boolean,
        hasMore: Boolean
    ) {
        // The feed has no tab, so fixed values 1 and -1 stand in the tab type and tab id slots of
        // the preview start.
        ChangeFacePreviewActivity.startPreviewFromFragment(
            this,
            1,
            -1,
            position,
            dataList,
            isFastClick,
            hasMore
        )
    }

    /**
     * 初始化原生广告
     */
    private fun loadMissingNativeAds() {
        // Every slot in the list is checked on each page, so ad slots that stayed empty earlier
        // are retried.
        mChangeFaceRecommendAdapter.data.forEachIndexed { index, dataBean ->
            if (dataBean.dataType == -2) {
                if (dataBean.nativeAd == null) {
                    loadNativeAd(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Native ads are released after the base class tears the view down; the items keep their
        // references.
        destroyNativeAds()
    }

    /**
     *  原生广告
     */
    private fun loadNativeAd(position: Int) {
        val target = mChangeFaceRecommendAdapter.getItem(position)
        // The callback captures the slot position. The first returned ad is stored in that slot
        // and the row is rebound; an empty list or a failure, which is only logged, leaves the
        // slot without an ad.
        val feedAdManager = GMFeedADManager(requireActivity())
        feedAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {

                if (ads.isEmpty()) {
                    return
                }

                AdViewHelper.placeAd(mChangeFaceRecommendAdapter, target, ads[0]) { it.nativeAd = ads[0] }
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        // One request is made per empty slot, sized by the dp_170 dimension resource.
        feedAdManager.loadAd(
            "YOUR_AD_UNIT_ID",
            R.dimen.dp_170
        )
    }
    private fun destroyNativeAds() {
        // Only -2 slots that hold an ad are destroyed; other item types never carry one here.
        mChangeFaceRecommendAdapter.data.forEach { dataBean ->
            if (dataBean.dataType == -2 && dataBean.nativeAd != null) {
                dataBean.nativeAd!!.destroy()
                dataBean.nativeAd = null
            }
        }
    }



    @Trace
    internal fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?){
        // A null bean shows a toast and skips the request.
        if (null == changeFaceBean){
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // The presenter builds the preview list from these ids and weights and replies through
        // showAdList.
        mPresenter.loadRecommendAds(changeFaceBean.customBusinessId, changeFaceBean.weigh_recommend, changeFaceBean.weigh_new, changeFaceBean.weigh)
    }

    @Trace
    internal fun startSpecialDetailsActivity(position: Int){
        // The special bean is read straight from the clicked item and passed under the "bean" key.
        val changeQuaveDexBean = mChangeFaceRecommendAdapter.getItem(position).changeQuaveDexBean
        val bundle = bundleOf("bean" to changeQuaveDexBean)
        // Navigation goes through navigateAndFinish to the route path rather than a direct
        // activity start.
        navigateAndFinish("/face/ChangeQuaveDexDetailsActivity", bundle)
    }
}
