/*
 * Builds the video face-swap screen: a horizontal strip of specials on top, and a tab bar with a
 * ViewPager2 of list fragments below, both filled from QuaveDexPresenter2. loadInitialData asks
 * for specials and tabs only while each is still empty. showSpecialList and showTabList take the
 * results, and showTabList builds one page fragment per tab. The more button opens a popup that
 * lists the same tabs and moves the tab bar when one is picked. The screen also owns an
 * interstitial ad: loadInterstitialAd starts a load, and InterstitialLoadCallback calls
 * showInterstitialAd once the ad is cached.
 */
package com.elvivan.module.common.face.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import aop.SingleClick
import changeface.ChangeFaceTabRefreshContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.elvivan.module.common.databinding.FragmentVideoFaceBinding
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
import app.face.QuaveDexPresenter2
import app.ui.navigate
import app.ui.navigateToFragment

/**
 * 视频换脸
 */
@AndroidEntryPoint
@Route(path = "/face/VideoFaceFragment")
class VideoFaceFragment : Hilt_VideoFaceFragment<FragmentVideoFaceBinding, ChangeFaceTabRefreshContract.View, QuaveDexPresenter2>(), ChangeFaceTabRefreshContract.View {

    /**
     * Injected by Hilt. Its data doubles as the loaded flag for specials in loadInitialData.
     */
    @Inject
    lateinit var mChangeQuaveDexAdapter: ChangeQuaveDexAdapter

    /**
     * 更多分类id选择弹窗
     */
    private var tabMorePopup: MoreTabSelectXPopup? = null

    /**
     * 插屏广告管理者
     */
    val interstitialAdManager: GMInterstitialFullADManager by lazy { GMInterstitialFullADManager(requireActivity()).apply { setLoadCallback(
        InterstitialLoadCallback(this@VideoFaceFragment)) } }

    override fun onViewReady() {
        // 点击事件
        val strings = arrayOf<View>(mBinding.tabMore)
        // Only the more button is registered, so onClick opens the tab popup without checking
        // which view was tapped.
        setClickListeners(*strings)

        // 适配器初始化
        mChangeQuaveDexAdapter.setOnItemClickListener { _, _, position ->
            // 专题详情
            val bean = mChangeQuaveDexAdapter.getItem(position)
            startSpecialDetailsActivity(bean)
        }
        mBinding.specialRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mChangeQuaveDexAdapter
            val decoration = SpacesItemDecoration(requireContext(), 0).apply {
                setParam(
                    com.elvivan.module.common.R.color.transparent, me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_12)
            }
            addItemDecoration(decoration)
        }


    }

    /**
     * Each part loads only once: specials while the adapter is empty, and tabs while the tab bar
     * has no tabs. Returning to the screen therefore does not reload them.
     */
    override fun onResumed() {
        // 专题加载
        if (mChangeQuaveDexAdapter.data.isEmpty()) mPresenter.loadSpecials()
        // 分类加载
        if (mBinding.slidingTabLayout.tabCount == 0) mPresenter.loadTabs()
    }

    override fun showSpecialList(changeQuaveDexBeanList: List<ChangeQuaveDexBean>) {
        // 专题特辑数据
        mBinding.specialRecyclerView.visibility = if (changeQuaveDexBeanList.isEmpty()) View.GONE else View.VISIBLE
        mChangeQuaveDexAdapter.setList(changeQuaveDexBeanList)
    }

    /**
     * 展示插屏广告
     */
    fun showInterstitialAd() {
        // Does nothing if no ad has been loaded or it is not yet ready. A new listener with empty
        // callbacks is attached on each show, so open, click and close events have no effect here.
        interstitialAdManager.interstitialAd?.also {
            if (it.isReady) {
                it.setAdInterstitialFullListener(InterstitialFullAdListenerImpl())
                it.showAd(requireActivity())
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    /**
     * 初始化分类
     */
    fun setupTabs(tabBeans: List<ChangeFaceTabBean>) {
        val fragments = ArrayList<Fragment>()
        tabBeans.forEach {
            // Tab id -1 gets the recommend list with no arguments. Every other id gets a
            // VideoFaceListFragment with its id and a type, where id -2 forces tabType 1 and the
            // rest use the tab's own type. Example: tabs with ids -1, -2 and 7 (type 3) give the
            // recommend list, a list with tabType 1 and tabId -2, and one with tabType 3 and tabId
            // 7.
            when(it.id) {
                -1L -> { // 推荐列表
                    fragments.add(navigateToFragment("/face/VideoFaceRecommendListFragment"))
                }
                else -> {
                    fragments.add(navigateToFragment("/face/VideoFaceListFragment",
                        bundleOf(
                            "tabType" to (if (it.id == -2L) 1 else it.type),
                            "tabId" to it.id
                        )))
                }
            }
        }
        val pageAdapter = InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }
        mBinding.viewPager.apply {
            this.adapter = pageAdapter
            // Keeps every page alive off screen, so switching tabs never recreates a page. With 5
            // tabs the limit is 5.
            this.offscreenPageLimit = pageAdapter.itemCount.coerceAtLeast(1)
        }
        // Pages are built in tabBeans order, so tab i and page i match.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, tabBeans.toList())
    }

    /**
     * 插屏广告加载
     */
    fun loadInterstitialAd() {
        // Loads only when the setting allows it. Showing follows later through the callback set
        // when interstitialAdManager was created.
        if (AppPreferences.isFaceListInsertScreenADShow2()) interstitialAdManager.loadAd("YOUR_INTERSTITIAL_AD_UNIT_ID")
    }

    /**
     * 更多分类弹窗
     */
    fun showMoreTabPopup() {
        // The popup is built once and reused. Its tab list is taken from the tab bar at that first
        // call, and picking a tab moves the bar to that position.
        if (tabMorePopup == null) {
            tabMorePopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.getTabList())
                setOnTabSelectedChangedListener { position ->
                    mBinding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }
        tabMorePopup!!.apply {
            // The current tab is refreshed on every show, so the popup marks the tab that is open
            // now.
            setSelectedTab(mBinding.slidingTabLayout.currentTab)
            XPopup.Builder(requireActivity()).popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(mBinding.slidingTabLayout)
                .asCustom(tabMorePopup)
                .show()
        }


    }

    override fun showTabList(slidingTabBeanList: List<ChangeFaceTabBean>) {
        // 标签数据
        mBinding.tabMore.visibility = if (slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4) View.VISIBLE else View.GONE
        setupTabs(slidingTabBeanList)
    }

    /**
     * 专题详情界面
     */
    @SingleClick
    fun startSpecialDetailsActivity(changeQuaveDexBean: ChangeQuaveDexBean) {
        // Sends the special to the details screen under the key "bean", the same key the recommend
        // list uses.
        navigate("/face/ChangeQuaveDexDetailsActivity", bundleOf("bean" to changeQuaveDexBean))
    }
}
