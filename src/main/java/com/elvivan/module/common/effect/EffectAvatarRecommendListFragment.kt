/*
 * Shows the recommended avatar feed as a paged two-column staggered grid that does not depend on
 * any tab. Rows mix topic entries (dataType -3), effect pictures (-6, -7) and native feed ads
 * (-2). Each page result goes through onDataLoaded to the paging helper, and then every ad row
 * without an ad gets one requested; those ads are destroyed with the view. Tapping a picture asks
 * the presenter for preview data, which returns through startPreviewActivity. Tapping a topic
 * passes its bean to the details route.
 */
package com.elvivan.module.common.effect

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.ui.AdViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EffectPictureRecommendADBean
import com.elvivan.module.common.databinding.FragmentEffectAvatarListBinding
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity
import com.elvivan.module.common.effect.adapter.EffectPictureRecommendAdapter
import app.core.AppPreferences
import contract.RecommendContract
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.quavedex.ChangeFacePicturePresenter
import app.ui.navigateAndFinish
import util.ToastHelper as ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/effect/EffectAvatarRecommendListFragment")
@AndroidEntryPoint
class EffectAvatarRecommendListFragment : Hilt_EffectAvatarRecommendListFragment<FragmentEffectAvatarListBinding, RecommendContract.View, ChangeFacePicturePresenter>(), RecommendContract.View {
   
    /**
     * Holds topic, picture and ad rows, and every method here reads it, so it must be assigned
     * before onFirstResume runs.
     */
    @Inject
    lateinit var mEffectPictureRecommendAdapter: EffectPictureRecommendAdapter


    /**
     * Created on the first ad request and bound to the host activity, so the fragment must be
     * attached by then.
     */
    private val feedADManager: GMFeedADManager by lazy {
        GMFeedADManager(requireActivity())
    }

    override fun onDataLoaded(bean: BasePagingBean<EffectPictureRecommendADBean>?) {
        // Runs before loadMissingAds so that the new page's ad rows are already in the adapter
        // data when it scans.
        handlePagingResult(mBinding.smartRefreshLayout, mEffectPictureRecommendAdapter, bean)
        loadMissingAds()
    }

    override fun onFirstResume() {
        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mEffectPictureRecommendAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Any other dataType, including ad rows (-2), matches no branch, so tapping it does
        // nothing.
        mEffectPictureRecommendAdapter.setOnItemClickListener { _, _, i ->
            // -3 为专题条目，-7、-6 为效果图条目
            when (mEffectPictureRecommendAdapter.getItem(i).dataType) {
                -3 -> startSpecialDetailsActivity(i)
                -7, -6 -> startEffectPreviewActivity(mEffectPictureRecommendAdapter.getItem(i).effectPictureBean)
            }
        }

        bindPagingCallback(mBinding.smartRefreshLayout) {
            // From page 2 on, an interstitial is shown when the page number is a multiple of
            // faceListIADPosition2: with 4, pages 4 and 8 trigger it. The parent must be an
            // EffectAvatarFragment or the cast throws.
            if (AppPreferences.isDefaultADShow2() && it > 1 && (it % AppPreferences.getFaceListIADPosition2() == 0)) {
                (requireParentFragment() as EffectAvatarFragment).loadInterstitialAd()
            }
            // Unlike the tab list, the request carries only the page number, and the result
            // returns through onDataLoaded.
            mPresenter.loadVideoRecommend(it)
        }
    }

    override fun onPaused() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // Refetches page 1 only when the list is empty, resetting pageNumber so that later paging
        // continues from 2.
        if (mEffectPictureRecommendAdapter.data.isEmpty()) {
            page = 1
            mPresenter.loadVideoRecommend(1)
        }
    }

    override fun startPreviewActivity(
        position: Int,
        effectPictureADBeanList: MutableList<EffectPictureADBean>,
        hasNextPage: Boolean,
        showRewardVideo: Boolean
    ) {
        // This list has no tabType or tabId fields, so fixed values 1 and -1 take their place.
        EffectPicturePreviewActivity.start(
            this, 1, -1, position, effectPictureADBeanList, hasNextPage, showRewardVideo,
        )
    }

    /***加载穿山甲信息流广告*/
    fun loadMissingAds(){
        // Rows that already hold an ad are skipped. Rows still waiting on a request are requested
        // again on the next page load.
        mEffectPictureRecommendAdapter.data.forEachIndexed { index, effectPictureRecommendADBean ->
            if(effectPictureRecommendADBean.dataType == -2 && effectPictureRecommendADBean.nativeAd == null){
                loadNativeAd(index)
            }
        }
    }

    /**
     * Releases each loaded ad and clears its row, so the next scan requests it again.
     */
    fun destroyNativeAds(){
        mEffectPictureRecommendAdapter.data.forEach {
            if(it.dataType == -2 && it.nativeAd != null){
                it.nativeAd!!.destroy()
                it.nativeAd = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super, while the adapter's rows can still be read.
        destroyNativeAds()
    }

    fun loadNativeAd(position: Int){
        val feedADManager = GMFeedADManager(requireActivity())
        val target = mEffectPictureRecommendAdapter.getItem(position)
        feedADManager.setLoadCallback(object : GMNativeAdLoadCallback{
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                if(ads.isEmpty()){
                    return
                }
                // Fills the row at the index captured when the request was sent, using only the
                // first ad returned.
                AdViewHelper.placeAd(mEffectPictureRecommendAdapter, target, ads[0]) { it.nativeAd = ads[0] }
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.e(adError.toString())
            }
        })
        // The row gets its adStartRequestTime before the request goes out, so it is set even if
        // loading later fails.
        mEffectPictureRecommendAdapter.getItem(position).adStartRequestTime = TimeUtils.getNowMills()
        feedADManager.loadAd("YOUR_GROMORE_AD_UNIT_ID", R.dimen.dp_170)
    }

    @SingleClick
    private fun startEffectPreviewActivity(effectPictureBean: EffectPictureBean?) {
        // A picture row without a bean shows an error toast instead of calling the presenter.
        if (effectPictureBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        mPresenter.loadPreviewPage(effectPictureBean.id, effectPictureBean.weigh_recommend, effectPictureBean.weigh_new, effectPictureBean.weigh)
    }

    @SingleClick
    private fun startSpecialDetailsActivity(position: Int) {
        val bundle = Bundle()
        // The topic bean is passed as a Serializable under the key "bean", so the details screen
        // must read it under the same key.
        bundle.putSerializable("bean", mEffectPictureRecommendAdapter.getItem(position).effectPictureSpecialBean)
        navigateAndFinish("/effect/EffectPictureSpecialDetailsActivity", bundle)
    }
   
}
