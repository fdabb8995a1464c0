/*
 * Shows one tab's items in a two-column staggered grid, with paging and pull refresh driven by the
 * base class through onLoadMore and the getters. The presenter delivers pages to showAdPaging,
 * after which rows of data type -2 that still lack a native ad get one loaded into them. Tapping a
 * normal row asks the presenter for a preview page. That result arrives in showAdList and opens
 * the preview activity with this tab's type and id. Every few pages the fragment also asks its
 * parent to load an interstitial.
 */
package com.elvivan.module.common.face.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.Trace
import changeface.ChangeFaceAdHomeContract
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
import com.elvivan.module.common.databinding.FragmentPictureSingingListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.face.QuaveDexListPresenter
import util.ToastHelper as ToastUtils

/**
 * 拍照唱歌
 */
@AndroidEntryPoint
@Route(path = "/face/PictureSingingListFragment")
class PictureSingingListFragment : Hilt_PictureSingingListFragment<FragmentPictureSingingListBinding, ChangeFaceAdHomeContract.View, QuaveDexListPresenter, ChangeFaceADBean>(), ChangeFaceAdHomeContract.View  {

    /**
     * Both fields are set from the tabType and tabId arguments by the autowired syringe, and each
     * keeps 0 when its key is missing.
     */
    @JvmField
    @Autowired(name = "tabType")
    var mTabType: Int = 0

    @JvmField
    @Autowired(name = "tabId")
    var tabId: Long = 0

    @Inject
    lateinit var mChangeFaceAdapter: ChangeFaceAdapter

    override fun onViewReady() {
        mBinding.recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        mBinding.recyclerView.setAdapter(mChangeFaceAdapter)
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))

        // Rows of data type -2 are ad rows and ignore taps; other rows open the preview for their
        // changeFaceBean.
        mChangeFaceAdapter.setOnItemClickListener { _, _, position ->
            if (mChangeFaceAdapter.getItem(position).dataType == -2){
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mChangeFaceAdapter.getItem(position).changeFaceBean)
        }
        loadMissingNativeAds()
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // Page 1 is requested only while the adapter is empty, and the current page is reset to 1
        // before the request.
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

    override fun loadData(pageNum: Int) {
        // 加载插屏广告
        if (AppPreferences.isDefaultADShow2()){
            // Page 1 never triggers the interstitial; with a configured position of 3, pages 3, 6
            // and 9 do. The cast requires this page to be a child of PictureSingingFragment.
            if (pageNum > 1 && pageNum % AppPreferences.getFaceListIADPosition2() == 0) {
                (requireParentFragment() as PictureSingingFragment).loadInterstitialAd()
            }
        }

        mPresenter.loadAdDetail(tabId, pageNum)
    }

    override fun showAdList(
        pageNum: Int,
        changeFaceADBeanList: List<ChangeFaceADBean>,
        isSpecialList: Boolean,
        showEmpty: Boolean
    ) {
        ChangeFacePreviewActivity.startPreviewFromFragment(
            this,
            mTabType,
            tabId,
            pageNum,
            changeFaceADBeanList,
            isSpecialList,
            showEmpty
        )
    }

    override fun showAdPaging(data: BasePagingBean<ChangeFaceADBean>?) {
        // Runs before the scan so that the scan covers the adapter data as it stands after this
        // page is handled.
        handlePagingData(data)

        // 处理广告列表
        loadMissingNativeAds()
    }

    private fun loadMissingNativeAds() {
        // Scans all rows, not only the new page, so an ad row whose earlier load failed is tried
        // again when the next page arrives.
        for ((index,item) in mChangeFaceAdapter.data.withIndex()) {
            if (item.dataType == -2 && item.nativeAd == null) {
                loadNativeAd(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 销毁所有广告
        destroyNativeAds()
    }

    /**
     * Releases every native ad attached to an ad row and skips rows without one.
     */
    private fun destroyNativeAds() {
        mChangeFaceAdapter.data.forEach { bean ->
            if (bean.dataType == -2 && bean.nativeAd != null) {
                bean.nativeAd!!.destroy()
                bean.nativeAd = null
            }
        }
    }

    private fun loadNativeAd(position: Int) {
        // Each call replaces the shared manager's callback, and the result is written to the first
        // ad row that still lacks an ad.
        feedAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // Only the first ad of a result is used; an empty result leaves the row without an
                // ad.
                if (ads.isEmpty()) return

                val index = mChangeFaceAdapter.data.indexOfFirst { it.dataType == -2 && it.nativeAd == null }
                if (index < 0) return
                mChangeFaceAdapter.getItem(index).nativeAd = ads[0]
                mChangeFaceAdapter.notifyItemChanged(index)
            }

            override fun onAdLoadedFail(adError: AdError) {
                // On failure the row keeps a null ad and is retried at the next showAdPaging.
                LogUtils.e(adError.toString())
            }
        })
        // 加载广告
        feedAdManager.loadAd("YOUR_FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_170)
    }

    // 初始化信息流广告加载器
    private val feedAdManager by lazy {
        // Built lazily on the first loadNativeAd, which needs an attached activity.
        GMFeedADManager(requireActivity())
    }

    @Trace
    internal fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?) {
        // A null bean shows a toast instead of asking the presenter for a page.
        if (changeFaceBean == null){
            ToastUtils.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }
        mPresenter.loadAdPage(mTabType, tabId, changeFaceBean.customBusinessId, changeFaceBean.weigh_recommend, changeFaceBean.weigh_new, changeFaceBean.weigh)
    }
}
