/*
 * Shows one face-swap template tab as a two-column staggered grid whose items are either templates
 * or native ad slots (dataType -2). The presenter delivers each page to showAdPaging, which
 * appends it and then fills every empty ad slot with a feed ad. Choosing a template asks the
 * presenter for preview data, which returns through showAdList and opens
 * ChangeFacePreviewActivity. On every few load-more pages the parent VideoFaceFragment shows an
 * interstitial, and native ads held by items are destroyed when the view goes away.
 */
package com.elvivan.module.common.face.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.AppPreferences
import app.face.QuaveDexPresenter
import app.ui.AdViewHelper
import util.ToastHelper as ToastUtils
import aop.InterceptClick
import changeface.ChangeFaceAdLoadContract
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
import com.elvivan.module.common.databinding.FragmentVideoFaceListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 换模板
 */
@AndroidEntryPoint
@Route(path = "/face/VideoFaceListFragment")
class VideoFaceListFragment : Hilt_VideoFaceListFragment<FragmentVideoFaceListBinding, ChangeFaceAdLoadContract.View, QuaveDexPresenter, ChangeFaceADBean>(),
    ChangeFaceAdLoadContract.View {

    /**
     * Filled from the "tabId" argument by the router injector and stays 0 when that argument is
     * absent; it is sent with every page request and every preview request.
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId = 0L

    /**
     * Passed unchanged to loadAdPage and to the preview activity.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType = 0

    @Inject
    lateinit var mChangeFaceAdapter: ChangeFaceAdapter

    override fun getAdapter(): BaseQuickAdapter<ChangeFaceADBean, *> = mChangeFaceAdapter

    override fun onViewReady() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mChangeFaceAdapter
        recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        // For the given position, the item's changeFaceBean, which may be null, goes to
        // startFacePreviewActivity, and that method shows a toast instead of failing on null.
        mChangeFaceAdapter.setOnItemClickListener { _, _, position ->
            // 广告位不连接页面
            if (mChangeFaceAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mChangeFaceAdapter.getItem(position).changeFaceBean)
        }
        loadMissingAds()
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // Loads only while the list is empty, so a tab that already has items keeps them instead
        // of fetching page 1 again.
        if (mChangeFaceAdapter.data.isEmpty()) {
            updatePage(1)
            mPresenter.loadAdDetail(tabId, 1)
        }
    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun loadData(page: Int) {
        // With faceListIADPosition2 = 3, pages 3, 6, 9… ask for an interstitial, page 1 never
        // does, and nothing happens while isDefaultADShow2 is false; the cast requires this
        // fragment to be hosted inside a VideoFaceFragment.
        if (AppPreferences.isDefaultADShow2() && page > 1 && page % AppPreferences.getFaceListIADPosition2() == 0) {
            (requireParentFragment() as VideoFaceFragment).loadInterstitialAd()
        }
        mPresenter.loadAdDetail(tabId, page)
    }

    override fun showAdList(position: Int, changeFaceADBeanList: List<ChangeFaceADBean>, isLoadMore: Boolean, loadAD: Boolean) {
        // Answer to loadAdPage: opens the preview at the chosen template's position in the
        // returned list, with this tab's type and id and the isLoadMore and loadAD flags passed
        // through unchanged.
        ChangeFacePreviewActivity.startPreviewFromFragment(this, mTabType, tabId, position, changeFaceADBeanList, isLoadMore, loadAD)
    }

    override fun showAdPaging(bean: BasePagingBean<ChangeFaceADBean>?) {
        // Must run before loadMissingAds so the new page's ad slots are already in the adapter
        // when it scans for them.
        handlePagingData(bean)
        loadMissingAds()
    }

    private fun loadMissingAds() {
        // Scans the whole list, not only the new page, so a slot whose earlier load failed or came
        // back empty is requested again when the next page arrives.
        mChangeFaceAdapter.data.forEachIndexed { index, it ->
            if (it.dataType == -2 && it.nativeAd == null) {
                loadNativeAd(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every native ad the adapter's items still hold once the list's view is gone.
        destroyNativeAds()
    }

    /**
     * 刷新广告位
     */
    private fun loadNativeAd(position: Int) {
        val target = mChangeFaceAdapter.getItem(position)
        // Each request gets its own manager so that every request keeps its own callback.
        val adManager = GMFeedADManager(requireActivity())
        // The callback captures the slot's item, so the returned ad is written into that item
        // wherever it sits when the result arrives.
        adManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                // An empty result leaves the slot without an ad until loadMissingAds runs again.
                ads.ifEmpty { return }
                // Redraws only this cell so the slot shows its new ad.
                AdViewHelper.placeAd(mChangeFaceAdapter, target, ads[0]) { it.nativeAd = ads[0] }
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }

        })
        // Requests a feed ad sized by the dp_170 dimension resource; the result reaches the
        // callback set above.
        adManager.loadAd("YOUR_FEED_AD_UNIT_ID", R.dimen.dp_170)
    }

    /**
     * 注销广告接口
     */
    private fun destroyNativeAds() {
        mChangeFaceAdapter.data.forEach {
            if (it.dataType == -2 && it.nativeAd != null) {
                // Only slots that actually received an ad are destroyed; the references are
                // cleared so the slots are filled again when the view is recreated.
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
        // A null bean shows a data-error toast and sends no request.
        if (changeFaceBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // Sends the tab type and id plus the template's business id and its three weights; the
        // presenter answers through showAdList.
        mPresenter.loadAdPage(
            mTabType,
            tabId,
            changeFaceBean.customBusinessId,
            changeFaceBean.weigh_recommend,
            changeFaceBean.weigh_new,
            changeFaceBean.weigh
        )
    }
}
