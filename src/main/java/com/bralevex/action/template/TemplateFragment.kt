/*
 * Hosts the video and picture template pages in a ViewPager2 with swiping turned off. selectedTab
 * is the single source of truth for the current tab. Clicks or setSelectedTab change it, and
 * switchTab applies it to the pager and the icons. onResumed re-applies it, so a value set while
 * the fragment was hidden takes effect when the fragment resumes.
 */
package com.bralevex.action.template

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import aop.InterceptClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentTemplateBinding
import com.bralevex.action.entrance.activity.MainActivity
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseBindingFragment
import app.ui.getColor
import app.ui.loadImage
import app.ui.navigate
import app.ui.navigateToFragment

/**
 * 模板首页Fragment
 *
 */
@Route(path = "/app/template/TemplateFragment")
class TemplateFragment : BaseBindingFragment<FragmentTemplateBinding>() {

    /**
     * 选中的tab下标
     *
     */
    private var selectedTab = 0


    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.titleLayout)
    }

    override fun onFirstResume() {
        setClickListeners(
            mBinding.tabVideoTemplate,
            mBinding.tabPictureTemplate,
            mBinding.startSearch
        )
        mBinding.startSearch.imageTintList =
            ColorStateList.valueOf(getColor(me.charity.core.R.color.white))

        // The order of the fragments defines the tab indices: video is 0 and picture is 1, which
        // must match updateTabIcons and onClick.
        val fragments = ArrayList<Fragment>()
        fragments.add(navigateToFragment("/template/TemplateVideoFragment"))
        fragments.add(navigateToFragment("/template/TemplateImageFragment"))

        mBinding.viewPager2.apply {
            // With swiping disabled, the page changes only through switchTab, so selectedTab and
            // the pager stay in step.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@TemplateFragment).apply {
                setFragments(fragments)
            }
            // The limit equals the page count of 2, so both pages stay alive while the user
            // switches between them.
            offscreenPageLimit = fragments.size
        }

        // The icons are drawn directly here because switchTab skips its update when the pager
        // already shows selectedTab, as it does when both are 0.
        updateTabIcons()
    }

    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        (requireActivity() as MainActivity).showPendingInterstitialAd()
        // This applies any tab set through setSelectedTab while the fragment was not resumed.
        switchTab()
    }

    /**
     * This only stores the index. The pager and icons change on the next switchTab, for example
     * when the fragment resumes.
     */
    fun setSelectedTab(index: Int) {
        selectedTab = index
    }

    /**
     * 更新图标
     *
     */
    fun updateTabIcons() {
        // Only 0 and 1 are handled. Any other index leaves all three images unchanged.
        when (selectedTab) {
            0 -> {
                mBinding.titleLayoutImage.loadImage(com.elvivan.module.common.R.mipmap.ic_tab_video_template_bg)
                mBinding.tabVideoTemplate.loadImage(com.elvivan.module.common.R.mipmap.ic_new_tab_video_template_checked)
                mBinding.tabPictureTemplate.loadImage(com.elvivan.module.common.R.mipmap.ic_new_tab_picture_template_normal)
            }

            1 -> {
                mBinding.titleLayoutImage.loadImage(com.elvivan.module.common.R.mipmap.ic_tab_picture_template_bg)
                mBinding.tabVideoTemplate.loadImage(com.elvivan.module.common.R.mipmap.ic_new_tab_video_template_normal)
                mBinding.tabPictureTemplate.loadImage(com.elvivan.module.common.R.mipmap.ic_new_tab_picture_template_checked)
            }
        }
    }

    /**
     * 切换tab
     *
     */
    fun switchTab() {
        // The update is skipped when the pager already shows selectedTab, which avoids reloading
        // the images on every resume.
        if (mBinding.viewPager2.currentItem != selectedTab) {
            updateTabIcons()
            // false jumps to the page without a smooth scroll animation.
            mBinding.viewPager2.setCurrentItem(selectedTab, false)
        }
    }

    @InterceptClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_search ->
                navigate("/template/SearchActivity")

            R.id.tab_video_template -> {
                // The index 0 matches the position of TemplateVideoFragment in the pager.
                selectedTab = 0
                switchTab()
            }

            R.id.tab_picture_template -> {
                selectedTab = 1
                switchTab()
            }
        }
    }


}
