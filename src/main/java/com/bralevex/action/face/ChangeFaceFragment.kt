package com.bralevex.action.face

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentChangeFaceBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.R as CommonR
import com.elvivan.module.common.widget.dialog.ChangeFaceScrollGuideXPopup
import com.elvivan.module.common.widget.dialog.UnlockAllExtraServiceGuideXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import aop.SingleClick
import app.core.AppPreferences
import app.ui.getColor
import app.ui.loadImage
import app.ui.navigateToFragment
import app.popup2.EmptyPopupListener
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * @className: ChangeFaceFragment
 */
@AndroidEntryPoint
@Route(path = "/app/face/ChangeFaceFragment")
class ChangeFaceFragment : Hilt_ChangeFaceFragment<FragmentChangeFaceBinding>() {
    /**
     * Index of the current tab and pager page: 0 is video face, 1 picture singing and 2 picture
     * face, the same order as the tab views and fragments in setupTabsAndPager. Setting it changes
     * nothing on screen until syncPagerToTab runs.
     */
    private var selectedTab = 0
    /**
     * The manager is built on first use, so requireActivity runs only once the fragment is
     * attached. The load callback is set before any loadAd call, so a cached ad reaches
     * showInterstitialAd.
     */
    private val adManagerLazy = lazy { GMInterstitialFullADManager(requireActivity()).apply { setLoadCallback(InterstitialLoadCallback(this@ChangeFaceFragment)) } }

    /**
     * Every access goes through the same lazy, so loadInterstitialAd and showInterstitialAd work
     * on one manager.
     */
    private val adManager: GMInterstitialFullADManager get() { return adManagerLazy.value }

    override fun onFirstResume() {
        // Position i in this array is the tab for page i in the fragment list below.
        val tabs = arrayOf<View>(mBinding.tabVideoFace, mBinding.tabPictureSinging, mBinding.tabPictureFace)
        setClickListeners(*tabs)
        val fragments = arrayListOf<Fragment>(
            navigateToFragment("/face/VideoFaceFragment"),
            navigateToFragment("/face/PictureSingingFragment"),
            navigateToFragment("/face/PictureFaceFragment")
        )
        val viewPager2 = mBinding.viewPager2
        // With swiping off, the page changes only through syncPagerToTab, which keeps selectedTab
        // and currentItem in step.
        viewPager2.isUserInputEnabled = false
        viewPager2.adapter = InnerPagerState2Adapter(this).also { it.setFragments(fragments) }
        // A limit equal to the page count keeps all three pages alive while switching between
        // them.
        viewPager2.offscreenPageLimit = fragments.size
        // Icons are drawn here because syncPagerToTab skips the redraw when the pager already
        // shows selectedTab, as at start when both are 0.
        updateTabIcons()
    }

    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // In this else-if chain at most one guide shows per call, in the order written. Each flag
        // is cleared before its popup opens, so the popup appears once per flag.
        if (AppPreferences.isPrivacyPopupShown) {
            AppPreferences.setPrivacyPopupShown(false)
            showUnlockGuide(true)
        } else if (AppPreferences.isPermissionGranted) {
            AppPreferences.setPermissionGranted(false)
            showUnlockGuide(false)
        } else if (AppPreferences.isChangeFaceLottieShow2) {
            AppPreferences.setChangeFaceLottieShow(false)
            showScrollGuide()
        }
        (requireActivity() as MainActivity).showPendingInterstitialAd()
        // Applies a tab chosen earlier through setSelectedTab.
        syncPagerToTab()
        // loadInterstitialAd clears isNewUser, so this path loads at most once until that flag is
        // set again.
        if (AppPreferences.isShowAd && AppPreferences.isNewUser) {
            loadInterstitialAd()
        }
    }

    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.titleLayout)
    }

    @SingleClick
    override fun onClick(v: View) {
        // For example, tapping the picture face tab while on page 0 sets 2. Then syncPagerToTab
        // redraws the icons and jumps to page 2. Other ids leave selectedTab as it was, so the
        // sync does nothing.
        when (v.id) {
            R.id.tab_video_face -> selectedTab = 0
            R.id.tab_picture_singing -> selectedTab = 1
            R.id.tab_picture_face -> selectedTab = 2
        }
        syncPagerToTab()
    }

    private fun loadInterstitialAd() {
        // The flag is cleared before loading, so a failed load is not retried on a later call.
        AppPreferences.isNewUser = false
        adManager.loadAd("YOUR_AD_UNIT_ID")
    }

    /**
     * Only the field changes. The view catches up at the next syncPagerToTab, for instance in
     * initStatusBarAndGuides.
     */
    fun setSelectedTab(position: Int) {
        selectedTab = position
    }

    private fun showScrollGuide() {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getColor(CommonR.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Undoes the INVISIBLE set by the guide's picture singing listener below.
                    mBinding.tabPictureSinging.visibility = View.VISIBLE
                }
            })
            .asCustom(ChangeFaceScrollGuideXPopup(requireActivity()).also { popup ->
                popup.setOnPictureSingingShowListener {
                    mBinding.tabPictureSinging.visibility = View.INVISIBLE
                }
            })
            .show()
    }

    private fun showUnlockGuide(isPrivacyVisible: Boolean) {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getColor(CommonR.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UnlockAllExtraServiceGuideXPopup(requireActivity()).also {
                // True when reached from the privacy flag branch and false from the permission
                // branch.
                it.setGuideImage(isPrivacyVisible)
            })
            .show()
    }

    /**
     * Each branch sets the header background and marks exactly one of the three tabs as checked.
     * Any other value loads nothing.
     */
    private fun updateTabIcons(): Unit = with(mBinding) {
        when (selectedTab) {
            0 -> {
                titleLayoutImage.loadImage(CommonR.mipmap.ic_tab_video_face_bg)
                tabVideoFace.loadImage(CommonR.mipmap.ic_new_tab_video_face_checked)
                tabPictureSinging.loadImage(CommonR.mipmap.ic_new_tab_picture_singing_normal)
                tabPictureFace.loadImage(CommonR.mipmap.ic_new_tab_picture_face_normal)
            }
            1 -> {
                titleLayoutImage.loadImage(CommonR.mipmap.ic_tab_picture_singing_bg)
                tabVideoFace.loadImage(CommonR.mipmap.ic_new_tab_video_face_normal)
                tabPictureSinging.loadImage(CommonR.mipmap.ic_new_tab_picture_singing_checked)
                tabPictureFace.loadImage(CommonR.mipmap.ic_new_tab_picture_face_normal)
            }
            2 -> {
                titleLayoutImage.loadImage(CommonR.mipmap.ic_tab_picture_face_bg)
                tabVideoFace.loadImage(CommonR.mipmap.ic_new_tab_video_face_normal)
                tabPictureSinging.loadImage(CommonR.mipmap.ic_new_tab_picture_singing_normal)
                tabPictureFace.loadImage(CommonR.mipmap.ic_new_tab_picture_face_checked)
            }
        }
    }

    private fun syncPagerToTab() {
        // When the pager already shows selectedTab, both the icon reload and the page change are
        // skipped.
        if (mBinding.viewPager2.currentItem != selectedTab) {
            updateTabIcons()
            // Passing false switches the page without the scroll animation.
            mBinding.viewPager2.setCurrentItem(selectedTab, false)
        }
    }

    /**
     * An ad is shown only after the cached event, not after the load event. A failure is passed to
     * l0_2.o and nothing more.
     */
    private class InterstitialLoadCallback(private val fragment: ChangeFaceFragment) : GMInterstitialFullAdLoadCallback {
        override fun onInterstitialFullAdLoad() {}

        override fun onInterstitialFullCached() {
            if (fragment.isAdded) fragment.showInterstitialAd()
        }

        override fun onInterstitialFullLoadFail(adError: AdError) { LogUtils.e(adError.toString()) }
    }

    /**
     * Every event is ignored. The listener is still attached before each show in
     * showInterstitialAd.
     */
    private class InterstitialAdListener : GMInterstitialFullAdListener {
        override fun onInterstitialFullShow() {}

        override fun onInterstitialFullShowFail(adError: AdError) {}

        override fun onInterstitialFullClick() {}

        override fun onInterstitialFullClosed() {}

        override fun onAdOpened() {}

        override fun onSkippedVideo() {}

        override fun onVideoComplete() {}

        override fun onVideoError() {}

        override fun onAdLeftApplication() {}

        override fun onRewardVerify(rewardItem: RewardItem) {}
    }

    private fun showInterstitialAd() {
        // The ad must exist and be ready. Otherwise the call returns without showing anything, and
        // nothing here tries again.
        if (adManager.interstitialAd != null) {
            if (adManager.interstitialAd!!.isReady) {
                adManager.interstitialAd!!.setAdInterstitialFullListener(InterstitialAdListener())
                adManager.interstitialAd!!.showAd(requireActivity())
            }
        }
    }
}
