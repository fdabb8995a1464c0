/*
 * Shows one avatar effect tab as a paged two-column staggered grid, with pages loaded through the
 * presenter by tabId and native feed ads placed in rows whose dataType is -2. Each page result
 * arrives in onDataLoaded, which passes it to the shared paging helper and then asks for an ad for
 * every ad row that still has none. Those ads are released when the view is destroyed. Tapping a
 * picture asks the presenter for preview data, and the presenter answers through
 * startPreviewActivity, which opens the preview screen with this tab's type and id.
 */
package com.elvivan.module.common.effect

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.ui.AdViewHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.databinding.FragmentEffectAvatarListBinding
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity
import com.elvivan.module.common.effect.adapter.EffectPictureAdapter
import app.core.AppPreferences
import contract.FaceSpecialContract.FaceSpecialView
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.quavedex.QuaveDexPresenter
import util.ToastHelper as ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 效果图 -> 头像
 */
@Route(path = "/effect/EffectAvatarListFragment")
@AndroidEntryPoint
class EffectAvatarListFragment : Hilt_EffectAvatarListFragment<FragmentEffectAvatarListBinding, FaceSpecialView, QuaveDexPresenter>(), FaceSpecialView {
   
    /**
     * Holds both picture rows and ad rows, and every method here reads it, so it must be assigned
     * before onFirstResume runs or the lateinit access throws.
     */
    @Inject
    lateinit var mEffectPictureAdapter: EffectPictureAdapter

    /**
     * 栏目Id
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    /**
     * 特效类型
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType : Int = 0

    /**
     * Built on first use, which is the first ad request, and tied to the host activity;
     * requireActivity throws if the fragment is detached at that moment.
     */
    private val feedADManager: GMFeedADManager by lazy {
        GMFeedADManager(requireActivity())
    }

    override fun onFirstResume() {
        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mEffectPictureAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // The lambda's third argument is the adapter index of the tapped row.
        mEffectPictureAdapter.setOnItemClickListener { _, _, i ->
            // dataType 为 -2 的是广告条目，不响应点击
            if(mEffectPictureAdapter.getItem(i).dataType == -2){
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mEffectPictureAdapter.getItem(i).effectPictureBean)
        }

        bindPagingCallback(mBinding.smartRefreshLayout) {
            // An interstitial is shown only from page 2 on, and only when the page number is a
            // multiple of faceListIADPosition2: with a value of 3, pages 3 and 6 trigger it and
            // page 1 never does. The cast requires this fragment to sit inside an
            // EffectAvatarFragment.
            if (AppPreferences.isDefaultADShow2() && it > 1 && (it % AppPreferences.getFaceListIADPosition2() == 0)) {
                (requireParentFragment() as EffectAvatarFragment).loadInterstitialAd()
            }
            // The loaded page comes back through onDataLoaded.
            mPresenter.loadVideoList(tabId, it)
        }

    }

    override fun onPaused() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // Reloads from page 1 only when nothing is shown, for example after a failed first load.
        // Resetting pageNumber keeps the paging helper's count in step with the request.
        if (mEffectPictureAdapter.data.isEmpty()) {
            page = 1
            mPresenter.loadVideoList(tabId, 1)
        }
    }

    override fun startPreviewActivity(
        position: Int,
        effectPictureADBeanList: MutableList<EffectPictureADBean>,
        hasNextPage: Boolean,
        showRewardVideo: Boolean
    ) {
        EffectPicturePreviewActivity.start(
            this, mTabType, tabId, position, effectPictureADBeanList, hasNextPage, showRewardVideo,
        )
    }

    /***加载穿山甲信息流广告*/
    fun loadMissingAds(){
        // Scans the whole list, so rows from earlier pages that already hold an ad are skipped. A
        // row whose earlier request has not returned yet is requested again.
        mEffectPictureAdapter.data.forEachIndexed { index, effectPictureADBean ->
            if(effectPictureADBean.dataType == -2 && effectPictureADBean.nativeAd == null){
                loadNativeAd(index)
            }
        }
    }

    /**
     * Calls destroy on each loaded ad and clears its row, so the next scan requests it again.
     */
    fun destroyNativeAds(){
        mEffectPictureAdapter.data.forEach {
            if(it.dataType == -2 && it.nativeAd != null){
                it.nativeAd!!.destroy()
                it.nativeAd = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the adapter data is still available to walk.
        destroyNativeAds()
    }

    fun loadNativeAd(position: Int){
        val feedADManager = GMFeedADManager(requireActivity())
        val target = mEffectPictureAdapter.getItem(position)
        feedADManager.setLoadCallback(object : GMNativeAdLoadCallback{
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                if(ads.isEmpty()){
                    return
                }
                // position is the index captured when the request was made, and only the first
                // returned ad is used.
                AdViewHelper.placeAd(mEffectPictureAdapter, target, ads[0]) { it.nativeAd = ads[0] }
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        feedADManager.loadAd("YOUR_GROMORE_AD_UNIT_ID", R.dimen.dp_170)
    }

    override fun onDataLoaded(bean: BasePagingBean<EffectPictureADBean>?) {
        // Must run before loadMissingAds so that the new page's ad rows are already in the adapter
        // data when it scans.
        handlePagingResult(mBinding.smartRefreshLayout, mEffectPictureAdapter, bean)
        loadMissingAds()
    }

    /**
     * A row without a picture bean gets an error toast instead of a presenter call.
     */
    @SingleClick
    private fun startFacePreviewActivity(effectPictureBean: EffectPictureBean?) {
        if (effectPictureBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // The three weight values go to the presenter together with the picture id.
        mPresenter.loadPreviewPage(mTabType, tabId, effectPictureBean.id, effectPictureBean.weigh_recommend, effectPictureBean.weigh_new, effectPictureBean.weigh)
    }
   
}
