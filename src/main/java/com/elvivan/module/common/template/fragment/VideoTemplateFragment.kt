/*
 * Hosts the template home page: one pager page per video category, plus an optional interstitial
 * ad. onLazyLoad asks the presenter for categories while the tab strip is still empty. The
 * presenter answers through showTabs, which builds a routed list fragment for each category and
 * binds ViewPager2 to the sliding tabs. loadInterstitialAd starts an ad load when a preference
 * allows it. The ad manager's cached callback then calls showInterstitialAd, so showing always
 * follows a successful load rather than being called directly.
 */
package com.elvivan.module.common.template.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.TemplateTabBean
import com.elvivan.module.common.databinding.FragmentVideoTemplateBinding
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.presenter2.VideoCategoryPresenter
import app.ui.navigateToFragment
import me.charity.core.adapter.InnerPagerState2Adapter
import app.contract.VideoCategoryContract

/**
 * 模版主页，包含模版视频列表
 *
 */
@AndroidEntryPoint
@Route(path = "/template/TemplateVideoFragment")
class VideoTemplateFragment :
    Hilt_VideoTemplateFragment<FragmentVideoTemplateBinding, VideoCategoryContract.View, VideoCategoryPresenter>(),
    VideoCategoryContract.View {


    /**
     * Created on first access. It needs an attached activity because it calls requireActivity.
     */
    private val adManager by lazy {
        val manager = GMInterstitialFullADManager(requireActivity())
        manager.setLoadCallback(object : GMInterstitialFullAdLoadCallback {
            // The ad is shown as soon as it is cached. Since showing happens only here, a load
            // that never caches shows nothing.
            override fun onInterstitialFullCached() {
                if (isAdded) {
                    showInterstitialAd()
                }
            }

            override fun onInterstitialFullAdLoad() {
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
            }

        })
        manager
    }

    override fun showTabs(templateTabList: List<TemplateTabBean>) {
        // An empty list leaves the pager untouched and the tab count at 0, so the next onLazyLoad
        // requests the categories again.
        if (templateTabList.isEmpty()) {
            return
        }
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // Titles and fragments are filled in the same order, so tab i labels page i. Each page
        // receives its category id as "tabId".
        for (tab in templateTabList) {
            titles.add(tab.name)
            fragments.add(
                navigateToFragment(
                    "/template/TemplateVideoListFragment",
                    bundleOf("tabId" to tab.id)
                )
            )
        }
        val mPagerAdapter = InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }
        mBinding.viewPager2.apply {
            adapter = mPagerAdapter
            // Setting the limit to the page count keeps every category page alive once it is
            // created. For example, 4 categories give a limit of 4.
            offscreenPageLimit = mPagerAdapter.itemCount
        }
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, titles)
    }

    override fun onResumed() {
        // This guard stops repeated lazy-load calls from refetching once tabs exist.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.loadVideoCategories()
        }
    }

    /**
     * 加载全屏视频广告
     */
    fun loadInterstitialAd(){
        // The load is requested only when this preference returns true.
        if(AppPreferences.isFaceListInsertScreenADShow2()){
            adManager.loadAd("102169936")
        }
    }
    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd(){
        var interstitialAd=adManager.interstitialAd
        // Nothing has been loaded yet, so there is nothing to show.
        if(interstitialAd==null){
            return
        }
        // Show is attempted only when the ad reports ready. Otherwise the call ends without
        // showing anything.
        if (interstitialAd.isReady()) {

            adManager.interstitialAd!!.setAdInterstitialFullListener(object :GMInterstitialFullAdListener{
                override fun onInterstitialFullShow() {

                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                }

                override fun onInterstitialFullClick() {
                }

                override fun onInterstitialFullClosed() {
                }

                override fun onAdOpened() {
                }

                override fun onAdLeftApplication() {
                }

                override fun onVideoError() {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                }

                override fun onSkippedVideo() {
                }

                override fun onVideoComplete() {
                }
            })
            adManager.interstitialAd!!.showAd(requireActivity())
        }
    }

}
