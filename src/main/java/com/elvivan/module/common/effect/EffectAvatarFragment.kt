/*
 * Shows a horizontal strip of special items above a tab bar whose pages are built from a category
 * list, and can show a full-screen interstitial ad. On resume, it asks the presenter for the
 * banner and category lists only while their views are still empty, and the results come back
 * through showSpecialList and onTabsLoaded. onTabsLoaded builds one page per category and then
 * delays selecting a tab id saved in AppPreferences. The ad manager is created lazily with a load
 * callback that calls showInterstitialAd once the ad is cached, and the more button opens a popup
 * that drives the same tab layout.
 */
package com.elvivan.module.common.effect

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import aop.Trace
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.elvivan.module.common.databinding.FragmentEffectAvatarBinding
import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.core.AppPreferences
import contract.effect.IEffectView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.quavedex.ChangeQuaveDexPresenter
import app.ui.navigate
import app.ui.navigateToFragment

@AndroidEntryPoint
@Route(path = "/effect/EffectAvatarFragment")
class EffectAvatarFragment :
    Hilt_EffectAvatarFragment<FragmentEffectAvatarBinding, IEffectView, ChangeQuaveDexPresenter>(),
    IEffectView {

    /**
     * Injected by Hilt; onFirstResume attaches it to the horizontal recycler view, and
     * showSpecialList replaces its data.
     */
    @Inject
    lateinit var mChangeQuaveDexAdapter: ChangeQuaveDexAdapter

    /**
     * Built on first access, so requireActivity runs only once the fragment is attached; the
     * callback keeps this fragment so that a cached ad can be shown through showInterstitialAd.
     */
    private val adManager by lazy {
        GMInterstitialFullADManager(requireActivity()).apply {
            setLoadCallback(InterstitialLoadCallback(this@EffectAvatarFragment))
        }
    }

    /**
     * Created on the first click of the more button and reused after that, so its tab data is the
     * tab list as it was at that first click.
     */
    private var tabMorePopup: MoreTabSelectXPopup? = null
    /**
     * Holds the last list from onTabsLoaded; it stays null until then, which makes selectSavedTab
     * return early.
     */
    private var tabBeans: List<ChangeFaceTabBean>? = null

    // Switches to the tab whose id is stored in AppPreferences, then clears the stored id.
    private fun selectSavedTab() {
        // A stored value of 0 means no tab is waiting to be selected.
        if (AppPreferences.lastSessionTimestamp == 0L || tabBeans.isNullOrEmpty()) {
            return
        }
        val index = tabBeans!!.indexOfFirst { it.id == AppPreferences.lastSessionTimestamp }
        // An id that matches none of the loaded tabs stays stored, so a later call can still match
        // it.
        if (index == -1) {
            return
        }
        mBinding.slidingTabLayout.currentTab = index
        // Cleared only after a successful switch, so a saved tab is applied once.
        AppPreferences.lastSessionTimestamp = 0L
    }

    private fun scheduleTabSelect() {
        // Runs selectSavedTab on the main thread 100 ms later instead of at once, after setupTabs
        // has attached the pager.
        Handler(Looper.getMainLooper()).postDelayed({ selectSavedTab() }, 100)
    }

    /**
     * One-time setup: the click listener for the more button, an adapter callback that opens the
     * details screen for the item at the given position, and a horizontal list with 12dp spacing.
     */
    override fun onFirstResume() {
        setClickListeners(mBinding.tabMore)
        mChangeQuaveDexAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mChangeQuaveDexAdapter.getItem(position))
        }
        mBinding.specialRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mChangeQuaveDexAdapter
            addItemDecoration(
                SpacesItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL).apply {
                    setParam(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                }
            )
        }
    }

    override fun onResumed() {
        // Skipped once the adapter has data, so coming back to the fragment does not fetch the
        // banner list again.
        if (mChangeQuaveDexAdapter.data.isEmpty()) {
            mPresenter.loadBannerList()
        }
        // With no tabs yet, the categories are fetched and onTabsLoaded schedules the selection;
        // otherwise only a saved tab id set while away is applied.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.loadCategoryList()
        } else {
            scheduleTabSelect()
        }
    }

    override fun showSpecialList(changeQuaveDexBeanList: List<ChangeQuaveDexBean>) {
        // An empty list hides the strip.
        mBinding.specialRecyclerView.isVisible = changeQuaveDexBeanList.isNotEmpty()
        mChangeQuaveDexAdapter.setList(changeQuaveDexBeanList)
    }

    @Trace
    private fun startSpecialDetailsActivity(item: ChangeQuaveDexBean) {
        // The whole bean is passed under the key bean.
        navigate("/effect/EffectPictureSpecialDetailsActivity", bundleOf("bean" to item))
    }

    fun showInterstitialAd() {
        // Shows the ad only if it exists and reports ready; otherwise the call does nothing.
        if (adManager.interstitialAd != null && adManager.interstitialAd!!.isReady) {
            adManager.interstitialAd!!.setAdInterstitialFullListener(InterstitialAdListener())
            adManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    @Trace
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    /**
     * Builds one page per category in list order, so page index i matches tab index i in the
     * layout.
     */
    private fun setupTabs(categoryList: List<ChangeFaceTabBean>) {
        val fragments = mutableListOf<Fragment>()
        for (bean in categoryList) {
            // Tab id -1 is the recommend list; tab id -2 is shown with tab type 4
            if (bean.id == -1L) {
                fragments += navigateToFragment("/effect/EffectAvatarRecommendListFragment")
            } else {
                fragments += navigateToFragment(
                    "/effect/EffectAvatarListFragment",
                    bundleOf(
                        "tabType" to if (bean.id == -2L) 4 else bean.type,
                        "tabId" to bean.id
                    )
                )
            }
        }
        (InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }).let {
            mBinding.viewPager2.adapter = it
            // Setting the limit to the page count keeps every page alive once it is created; for
            // example, with 6 categories all 6 fragments stay in memory.
            mBinding.viewPager2.offscreenPageLimit = it.itemCount.coerceAtLeast(1)
            mBinding.slidingTabLayout.setViewPager(
                mBinding.viewPager2,
                categoryList.toMutableList()
            )
        }
    }

    fun loadInterstitialAd() {
        // The ad is requested only when this preference flag is set; the cached callback then
        // shows it.
        if (AppPreferences.isFaceListInsertScreenADShow2()) {
            adManager.loadAd("YOUR_AD_UNIT_ID")
        }
    }

    override fun onTabsLoaded(slidingTabBeanList: List<ChangeFaceTabBean>) {
        this.tabBeans = slidingTabBeanList
        // The more button appears only with 5 or more tabs; with 4 tabs it stays hidden.
        val showMore = slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4
        mBinding.tabMore.isVisible = showMore
        setupTabs(slidingTabBeanList)
        // Selection is delayed because the pager was only just set.
        scheduleTabSelect()
    }

    private fun showMoreTabPopup() {
        if (tabMorePopup == null) {
            tabMorePopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { index ->
                    mBinding.slidingTabLayout.setCurrentTab(index, false)
                }
            }
        }
        // Each opening marks the tab now shown, so the popup reflects swipes made since it was
        // last open.
        tabMorePopup?.setSelectedTab(mBinding.slidingTabLayout.currentTab)
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTabLayout)
            .asCustom(tabMorePopup)
            .show()
    }

}
