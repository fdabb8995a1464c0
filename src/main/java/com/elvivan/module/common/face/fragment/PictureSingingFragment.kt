/*
 * Shows a horizontal strip of specials above a tab bar backed by a ViewPager2 with one child page
 * per tab. Both lists are loaded through the presenter, which calls back into showSpecialList and
 * showTabList. setupTabs maps each tab to a routed child fragment, and a popup lets the user jump
 * to any tab when there are more than four. Child list pages call loadInterstitialAd. The lazily
 * built ad manager then loads a full-screen ad, and once the ad is cached, showInterstitialAd
 * displays it at once if it reports ready.
 */
package com.elvivan.module.common.face.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import aop.Trace
import changeface.ChangeFaceTabListContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.elvivan.module.common.databinding.FragmentPictureSingingBinding
import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.ui.navigateAndFinish
import app.ui.navigateToFragment
import app.face.ChangeFaceTabPresenter

/**
 * 拍照唱歌
 */
@AndroidEntryPoint
@Route(path = "/face/PictureSingingFragment")
class PictureSingingFragment : Hilt_PictureSingingFragment<FragmentPictureSingingBinding, ChangeFaceTabListContract.View, ChangeFaceTabPresenter>(), ChangeFaceTabListContract.View {

    /**
     * Held by the fragment rather than the view binding, so its data is what loadInitialData
     * checks to decide whether specials still need loading.
     */
    @Inject
    lateinit var mChangeQuaveDexAdapter: ChangeQuaveDexAdapter
    /**
     * Built on the first showMoreTabPopup call and reused afterwards, so its tab list is the one
     * present at that moment.
     */
    private var tabPopup: MoreTabSelectXPopup? = null

    override fun onViewReady() {
        setClickListeners(mBinding.tabMore)
        // The handler opens the details route for the special at the tapped position.
        mChangeQuaveDexAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mChangeQuaveDexAdapter.getItem(position))
        }
        val mRecyclerView = mBinding.specialRecyclerView
        mRecyclerView.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        mRecyclerView.setAdapter(mChangeQuaveDexAdapter)
        val spacesItemDecoration = SpacesItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
        // Each of the three size parameters is dp_12 on a transparent color, which spaces the
        // horizontal cards apart.
        spacesItemDecoration.setParam(com.elvivan.module.common.R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12)
        mRecyclerView.addItemDecoration(spacesItemDecoration)
    }

    override fun onResumed() {
        // Each request is made only while its target is still empty, so calling this again does
        // not refetch a list already shown.
        if (mChangeQuaveDexAdapter.data.isEmpty()) {
            mPresenter.loadSpecials()
        }

        // 加载标签数据
        if (mBinding.slidingTabLayout.getTabCount() == 0) {
            mPresenter.loadTabs()
        }
    }

    override fun showTabList(slidingTabBeanList: List<ChangeFaceTabBean>) {
        // The more button appears only above four tabs: 4 tabs hide it, 5 show it, and an empty
        // list also hides it.
        mBinding.tabMore.setVisibility(if ((slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4)) View.GONE else View.VISIBLE)
        setupTabs(slidingTabBeanList)
    }

    override fun showSpecialList(changeQuaveDexBeanList: List<ChangeQuaveDexBean>) {
        mBinding.specialRecyclerView.setVisibility(if (changeQuaveDexBeanList.isEmpty()) View.GONE else View.VISIBLE)
        mChangeQuaveDexAdapter.setList(changeQuaveDexBeanList)
    }

    /**
     * 初始化标签
     */
    private fun setupTabs(tabs: List<ChangeFaceTabBean>) {
        // Each tab becomes one page in the same order, so a page index and its tab index stay
        // equal for the tab layout and the popup.
        val fragments = tabs.map { tab ->
            when {
                // Id -1 gets the recommend page with no arguments, id -2 gets the list page with
                // tabType forced to 2, and any other id passes its own type and id.
                tab.id == -1L -> navigateToFragment(
                    "/face/PictureSingingRecommendListFragment"
                )

                tab.id == -2L -> navigateToFragment(
                    "/face/PictureSingingListFragment",
                    bundleOf(
                        "tabType" to 2,
                        "tabId" to tab.id
                        ))

                else -> navigateToFragment("/face/PictureSingingListFragment",
                    bundleOf(
                        "tabType" to tab.type,
                        "tabId" to tab.id
                    ))
            }
        }.toMutableList()


        val pagerAdapter = InnerPagerState2Adapter(this)
        pagerAdapter.setFragments(fragments)
        mBinding.viewPager.setAdapter(pagerAdapter)
        // The offscreen limit equals the page count, so every tab's page is created and kept alive
        // rather than rebuilt on swipe.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount().coerceAtLeast(1))

        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, tabs.toMutableList())
    }

    // 初始化全屏广告加载器
    private val interstitialAdManager by lazy {
        // Needs an attached activity, so it is first built when loadInterstitialAd runs with the
        // preference on; the load callback is set only once, here.
        GMInterstitialFullADManager(requireActivity()).apply {
            setLoadCallback(AdLoadCallback(this@PictureSingingFragment))
        }
    }

    fun loadInterstitialAd() {
        // Called by child list pages; nothing is loaded while this preference is off.
        if (AppPreferences.isFaceListInsertScreenADShow2()) {
            interstitialAdManager.loadAd("YOUR_INTERSTITIAL_AD_UNIT_ID")
        }
    }

    private fun showInterstitialAd() {
        // Nothing is shown unless the loaded ad exists and reports ready, and the event listener
        // is attached just before each show.
        if (interstitialAdManager.interstitialAd != null && interstitialAdManager.interstitialAd!!.isReady()) {
            interstitialAdManager.interstitialAd!!.setAdInterstitialFullListener(AdEventListener())
            interstitialAdManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    /**
     * Nested, not inner, so it reaches the fragment only through the passed reference; only the
     * cached event acts, showing the ad as soon as it is stored.
     */
    private class AdLoadCallback(private val fragment: PictureSingingFragment) : GMInterstitialFullAdLoadCallback {
        override fun onInterstitialFullAdLoad() {

        }

        override fun onInterstitialFullCached() {
            if (fragment.isAdded) {
                fragment.showInterstitialAd()
            }
        }

        override fun onInterstitialFullLoadFail(adError: AdError) {

        }
    }

    /**
     * Every handler is empty, so clicks, closes and show failures of a displayed ad change no
     * state here.
     */
    private class AdEventListener : GMInterstitialFullAdListener {
        override fun onInterstitialFullClick() {

        }

        override fun onInterstitialFullClosed() {

        }

        override fun onVideoComplete() {

        }

        override fun onVideoError() {

        }

        override fun onInterstitialFullShow() {

        }

        override fun onSkippedVideo() {

        }

        override fun onInterstitialFullShowFail(adError: AdError) {

        }

        override fun onAdLeftApplication() {

        }

        override fun onAdOpened() {

        }

        override fun onRewardVerify(rewardItem: RewardItem) {

        }
    }

    /**
     * 显示更多标签选择弹窗
     */
    fun showMoreTabPopup() {
        if (tabPopup == null) {
            tabPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { position: Int ->
                    mBinding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }

        // Syncs the popup's highlight with the current tab before each showing; picking a tab in
        // the popup sets the tab layout's current tab to that position.
        tabPopup!!.setSelectedTab(mBinding.slidingTabLayout.currentTab)
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTabLayout)
            .asCustom(tabPopup)
            .show()
    }

    @Trace
    override fun onClick(v: View) {
        // Only tabMore is registered in initView, so every click here opens the tab popup.
        showMoreTabPopup()
    }

    @Trace
    internal fun startSpecialDetailsActivity(item: ChangeQuaveDexBean?) {
        // The special, which may be null, is passed under the key bean.
        navigateAndFinish(
            "/face/ChangeQuaveDexDetailsActivity",
            bundleOf("bean" to item)
        )
    }
}
