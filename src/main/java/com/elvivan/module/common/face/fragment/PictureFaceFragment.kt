/*
 * Builds the picture face-swap screen: a horizontal list of specials above a ViewPager2 of tab
 * pages, plus an optional interstitial ad. The presenter answers loadSpecials and loadTabs through
 * showSpecialList and showTabList. showPlaceholder asks only for whichever part is still empty.
 * setupTabs creates one child fragment per tab and binds them to the sliding tab layout, and the
 * more-tabs popup both reads and sets that layout's current tab. loadInterstitialAd starts a load
 * only when a preference allows it, and the cached callback then shows the ad.
 */
package com.elvivan.module.common.face.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.elvivan.module.common.databinding.FragmentPictureFaceBinding
import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup
import app.face.ChangeQuaveDexPresenter
import app.core.AppPreferences
import aop.Trace
import app.ui.navigateAndFinish
import app.ui.navigateToFragment
import changeface.ChangeQuaveDexListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lxj.xpopup.XPopup
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

@AndroidEntryPoint
@Route(path = "/face/PictureFaceFragment")
class PictureFaceFragment :
    Hilt_PictureFaceFragment<FragmentPictureFaceBinding, ChangeQuaveDexListContract.View, ChangeQuaveDexPresenter>(),
    ChangeQuaveDexListContract.View {

    @Inject
    lateinit var mChangeQuaveDexAdapter: ChangeQuaveDexAdapter

    /**
     * Lazy, so requireActivity is called only on first use, after the fragment is attached. A
     * cached ad is shown at once.
     */
    private val interstitialAdManager by lazy {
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
                    LogUtils.e(adError.toString())
                }
            })
        }
    }

    /**
     * Clicks on tabMore are routed to onClick. Tapping a special opens its details. The specials
     * are spaced with 12dp dimensions.
     */
    override fun onViewReady() {
        setClickListeners(mBinding.tabMore)
        mChangeQuaveDexAdapter.setOnItemClickListener { _, _, position ->
            openSpecialDetails(mChangeQuaveDexAdapter.getItem(position))
        }
        mBinding.specialRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mChangeQuaveDexAdapter
            addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
                setParam(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12
                )
            })
        }
    }

    /**
     * Reloads only the parts that are still empty, so repeated calls do not refetch content that
     * has already loaded.
     */
    override fun onResumed() {
        if (mChangeQuaveDexAdapter.data.isEmpty()) {
            mPresenter.loadSpecials()
        }
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.loadTabs()
        }
    }

    @Trace
    internal fun openSpecialDetails(item: ChangeQuaveDexBean) {
        navigateAndFinish(
            "/face/ChangeQuaveDexDetailsActivity", bundleOf("bean" to item)
        )
    }

    override fun showSpecialList(changeQuaveDexBeanList: List<ChangeQuaveDexBean>) {
        // The specials strip is hidden entirely when the list is empty.
        mBinding.specialRecyclerView.isVisible = changeQuaveDexBeanList.isNotEmpty()
        mChangeQuaveDexAdapter.setList(changeQuaveDexBeanList)
    }

    /**
     * Built on the first popup request and reused afterwards.
     */
    private var morePopup: MoreTabSelectXPopup? = null

    @Trace
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    /**
     * The tab list is handed over only when the popup is created. Picking a tab in the popup
     * switches the sliding tab layout, which in turn drives the pager.
     */
    internal fun showMoreTabPopup() {
        if (morePopup == null) {
            morePopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { position ->
                    mBinding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }
        // The current tab is synced into the popup before every showing, so it reflects swipes
        // made since the last time it was open.
        morePopup!!.setSelectedTab(mBinding.slidingTabLayout.currentTab)
        XPopup.Builder(requireActivity()).run {
            popupPosition(PopupPosition.Bottom)
            popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            atView(mBinding.slidingTabLayout)
            asCustom(morePopup)
        }.show()
    }

    override fun showTabList(slidingTabBeanList: List<ChangeFaceTabBean>) {
        // The more button appears only when there are more than four tabs. Example: five tabs show
        // it, four hide it.
        mBinding.tabMore.isVisible = slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4
        setupTabs(slidingTabBeanList)
    }

    private fun setupTabs(tabList: List<ChangeFaceTabBean>) {
        val fList = mutableListOf<Fragment>()
        tabList.forEach {
            // A tab with id -1 opens the recommend list page. Id -2 opens a normal list page with
            // tabType 3, and any other id passes the tab's own type. Example: id 7 with type 2
            // gets tabType 2 and tabId 7.
            val fragment = if (it.id == -1.toLong()) {
                navigateToFragment("/face/PictureFaceRecommendListFragment")
            } else {
                navigateToFragment(
                    "/face/PictureFaceListFragment", bundleOf(
                        "tabType" to if (it.id == -2.toLong()) 3 else it.type, "tabId" to it.id
                    )
                )
            }
            fList.add(fragment)
        }
        val stateAdapter = InnerPagerState2Adapter(this).apply { setFragments(fList) }
        mBinding.run {
            viewPager.adapter = stateAdapter
            // The limit equals the page count (at least one), so every tab page is created and kept
            // alive rather than rebuilt on swipes.
            viewPager.offscreenPageLimit = stateAdapter.itemCount.coerceAtLeast(1)
            slidingTabLayout.setViewPager(viewPager, tabList.toList())
        }
    }

    /**
     * The ad is shown only when one exists and reports isReady. All of its event callbacks are
     * left empty.
     */
    private fun showInterstitialAd() {
        if (interstitialAdManager.interstitialAd != null && interstitialAdManager.interstitialAd!!.isReady) {
            interstitialAdManager.interstitialAd!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                override fun onAdLeftApplication() {
                }

                override fun onAdOpened() {
                }

                override fun onInterstitialFullClick() {
                }

                override fun onInterstitialFullClosed() {
                }

                override fun onInterstitialFullShow() {
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                }

                override fun onSkippedVideo() {
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                }
            })
            interstitialAdManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    /**
     * Only starts the load; the ad is displayed from onInterstitialFullCached once it is cached.
     */
    fun loadInterstitialAd() {
        if (AppPreferences.isFaceListInsertScreenADShow2()) {
            interstitialAdManager.loadAd("YOUR_INTERSTITIAL_AD_UNIT_ID")
        }
    }
}
