/*
 * Shows a tab strip over a ViewPager2 of template list pages, one page per tab the presenter
 * returns, and can show a full-screen interstitial ad when asked. lazyLoad asks the presenter for
 * tabs only while the tab layout is empty. The presenter answers through setTabs, which builds one
 * routed list fragment per tab, keyed by the tab id, and binds the titles and pages to the tab
 * layout. Child list fragments call loadInterstitialAd, and once the ad manager reports the ad
 * cached, showInterstitialAd displays it if it is ready.
 */
package com.elvivan.module.common.template.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.contract.ImageTemplateContract.IImageTemplateView
import app.core.AppPreferences
import app.presenter2.ImageTemplatePresenter
import app.ui.navigateToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.TemplateTabBean
import com.elvivan.module.common.databinding.FragmentImageTemplateBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/template/TemplateImageFragment")
@AndroidEntryPoint
class ImageTemplateFragment :
    Hilt_ImageTemplateFragment<FragmentImageTemplateBinding, IImageTemplateView, ImageTemplatePresenter>(),
    IImageTemplateView {

    /**
     * Built on first access through adManager, so requireActivity runs only after the fragment is
     * attached. The load callback shows the ad as soon as it is cached, not when it first loads,
     * so callers start both the load and the display with one call.
     */
    private val adManagerLazy = lazy {
        GMInterstitialFullADManager(requireActivity()).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                }

                override fun onInterstitialFullCached() {
                    if (isAdded) {
                        showInterstitialAd()
                    }
                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                }
            })
        }
    }

    /**
     * 加载插屏广告
     */
    fun loadInterstitialAd() {
        // This is a preference gate: when it returns false, no request is made and nothing is
        // shown.
        if (AppPreferences.isFaceListInsertScreenADShow2()) {
            adManager.loadAd("YOUR_INTERSTITIAL_AD_UNIT_ID")
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd() {
        // Does nothing when no ad object exists yet or it is not ready. The listener is set before
        // showAd so that it is attached when the ad appears.
        adManager.interstitialAd?.run {
            if (isReady) {
                setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() {
                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {
                    }

                    override fun onInterstitialFullClick() {
                    }

                    override fun onInterstitialFullClosed() {
                    }

                    override fun onAdLeftApplication() {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                    }

                    override fun onSkippedVideo() {
                    }

                })
                showAd(requireActivity())
            }
        }
    }

    /**
     * Delegates to the lazy above, so the manager and its load callback are created by the first
     * loadInterstitialAd call that passes the gate.
     */
    private val adManager by adManagerLazy

    override fun setTabs(templateTabList: List<TemplateTabBean>) {
        // An empty list leaves the pager without an adapter, so tabCount stays 0 and the next
        // lazyLoad asks for tabs again.
        if (templateTabList.isEmpty()) {
            return
        }

        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        // Titles and fragments are filled in the same order, so the title of tab i matches page i.
        templateTabList.forEach {
            titles.add(it.name)
            fragments.add(
                navigateToFragment(
                    "/template/TemplateImageListFragment",
                    bundleOf("tabId" to it.id)
                )
            )
        }

        val pagerAdapter = InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }
        mBinding.viewPager2.adapter = pagerAdapter
        // The limit equals the page count, so all pages are kept alive. For example, 5 tabs give a
        // limit of 5, and switching tabs does not recreate the list fragments or drop their loaded
        // data.
        mBinding.viewPager2.offscreenPageLimit = pagerAdapter.itemCount
        mBinding.slidingTabLayout.setViewPager(
            mBinding.viewPager2,
            titles
        )
    }

    override fun onResumed() {
        // A non-zero tab count means tabs are already bound, so coming back to this fragment does
        // not request them again.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.loadTemplateTabs()
        }
    }

}
