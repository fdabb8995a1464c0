/*
 * Shows one tab's face items in a two-column staggered grid and pages them through the presenter's
 * loadAdDetail with the route's tabId. Each page arrives in showAdPaging. The base class's
 * handlePagingData merges it into the adapter, and then every slot of dataType -2 that has no ad
 * yet gets a native ad requested and filled in place. Tapping any other item sends its ids and
 * weights to the presenter's loadAdPage, and the presenter answers through showAdList, which opens
 * ChangeFacePreviewActivity. Native ads held by the items are destroyed with the view.
 */
package com.elvivan.module.common.face.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.Trace
import app.ui.AdViewHelper
import changeface.ChangeFaceAdPagingContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.FragmentPictureFaceListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.face.ChangeFaceListPresenter3
import util.ToastHelper as ToastUtils

/**
 * @Description: 换脸列表
 */
@Route(path = "/face/PictureFaceListFragment")
@AndroidEntryPoint
class PictureFaceListFragment :
    Hilt_PictureFaceListFragment<FragmentPictureFaceListBinding, ChangeFaceAdPagingContract.View, ChangeFaceListPresenter3, ChangeFaceADBean>(),
    ChangeFaceAdPagingContract.View {

    /**
     * Filled by ARouter from the "tabType" argument and 0 when absent; it is passed on to
     * loadAdPage and to the preview activity.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType: Int = 0

    @Inject
    lateinit var mChangeFaceAdapter: ChangeFaceAdapter


    /**
     * Filled from the "tabId" argument; it selects the tab that every page request asks for.
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0


    override fun onViewReady() {
        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = mChangeFaceAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
        }
        // Ad slots are ignored on click; every other item goes through startFacePreviewActivity,
        // which can refuse a null bean.
        mChangeFaceAdapter.setOnItemClickListener { _, _, position ->
            // -2: native ad item, not clickable
            if (mChangeFaceAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mChangeFaceAdapter.getItem(position).changeFaceBean)
        }
        loadMissingNativeAds()
    }

    override fun onPaused() {
        super.onPaused()
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    /**
     * The first page is requested only when the adapter holds nothing, so returning to a tab that
     * is already filled does not reload it; pageNumber is reset to match.
     */
    override fun onResumed() {
        if (mChangeFaceAdapter.data.isEmpty()) {
            updatePage(1)
            mPresenter.loadAdDetail(tabId, 1)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ChangeFaceADBean, *> {
        return mChangeFaceAdapter
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun loadData(page: Int) {

        // An interstitial is asked of the parent fragment on every Nth page, N being
        // getFaceListIADPosition2(). With N = 3, pages 3, 6, 9 trigger it and page 1 never does;
        // the cast requires this fragment to sit inside PictureFaceFragment.
        if (AppPreferences.isDefaultADShow2()) {
            if (page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
                (requireParentFragment() as PictureFaceFragment).loadInterstitialAd()
            }
        }

        // The page is requested whether or not an interstitial was triggered.
        mPresenter.loadAdDetail(tabId, page)
    }

    override fun showAdList(
        position: Int,
        dataList: List<ChangeFaceADBean>,
        isFastClick: Boolean,
        hasMore: Boolean
    ) {
        // Opens the preview on the list the presenter built, at the tapped position, with hasMore
        // so the preview knows whether more pages exist.
        ChangeFacePreviewActivity.startPreviewFromFragment(
            this,
            mTabType,
            tabId,
            position,
            dataList,
            isFastClick,
            hasMore
        )
    }

    override fun showAdPaging(bean: BasePagingBean<ChangeFaceADBean>?) {
        handlePagingData(bean)
        // Runs after the merge so the newly added slots are already in the adapter and their
        // indices match adapter positions.
        loadMissingNativeAds()
    }

    /**
     * 初始化原生广告
     */
    private fun loadMissingNativeAds() {
        // Scans the whole list, not only the new page, so a slot whose earlier load returned
        // nothing is asked for again on every later page.
        mChangeFaceAdapter.data.forEachIndexed { index, dataBean ->
            if (dataBean.dataType == -2) {
                if (dataBean.nativeAd == null) {
                    loadNativeAd(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ads only after the base teardown; the items drop their references.
        destroyNativeAds()
    }


    /**
     *  原生广告
     */
    private fun loadNativeAd(position: Int) {
        val feedAdManager = GMFeedADManager(requireActivity())
        val target = mChangeFaceAdapter.getItem(position)
        // The callback is attached right before each request and captures the position of the slot
        // it fills. An empty result leaves the slot blank, and a failure is only logged.
        feedAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {

                if (ads.isEmpty()) {
                    return
                }

                // Rebinds just that row so the ad appears without refreshing the grid.
                AdViewHelper.placeAd(mChangeFaceAdapter, target, ads[0]) { it.nativeAd = ads[0] }
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        // Requests one feed ad, sized from the dp_170 dimension resource.
        feedAdManager.loadAd(
            "YOUR_AD_UNIT_ID",
            R.dimen.dp_170
        )
    }
    private fun destroyNativeAds() {
        // Only slots of dataType -2 that actually received an ad are destroyed.
        mChangeFaceAdapter.data.forEach { dataBean ->
            if (dataBean.dataType == -2 && dataBean.nativeAd != null) {
                dataBean.nativeAd!!.destroy()
                dataBean.nativeAd = null
            }
        }
    }



    @Trace
    internal fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?){
        // A missing bean stops here with a toast, and no request is made.
        if (null == changeFaceBean){
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // The presenter loads the list for the preview and replies through showAdList.
        mPresenter.loadAdPage(mTabType, tabId, changeFaceBean.customBusinessId, changeFaceBean.weigh_recommend, changeFaceBean.weigh_new, changeFaceBean.weigh)
    }
}
