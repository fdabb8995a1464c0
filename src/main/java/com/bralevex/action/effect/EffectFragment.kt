/*
 * The Main screen's effect tab: a title strip over a pager holding the effect-avatar page, laid
 * out like the template tab.
 */
package com.bralevex.action.effect

import androidx.fragment.app.Fragment
import app.ui.navigateToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.FragmentEffectBinding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.loadImage
import me.charity.core.adapter.InnerPagerState2Adapter
import com.elvivan.module.common.R as CommonR

@AndroidEntryPoint
@Route(path = "/app/effect/EffectFragment")
class EffectFragment : Hilt_EffectFragment<FragmentEffectBinding>() {

    override fun onViewReady() {
        // This pushes the title layout down by the status bar height, so the title is not drawn
        // under the status bar.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.titleLayout)
    }

    override fun onFirstResume() {
        mBinding.titleLayoutImage.loadImage(CommonR.mipmap.ic_tab_effect_avatar_bg)
        mBinding.tabEffectAvatar.loadImage(CommonR.mipmap.ic_tab_effect_avatar_checked)
        // Only one page is built. offscreenPageLimit equals the page count, so that page stays
        // created.
        val fragments = arrayListOf<Fragment>(navigateToFragment("/effect/EffectAvatarFragment"))
        mBinding.viewPager2.apply {
            // Swiping is turned off, so the page changes only from code.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@EffectFragment).apply { setFragments(fragments) }
            offscreenPageLimit = fragments.size
        }
    }

    override fun onResumed() {
        // This runs in onResumed rather than once, so the light status bar text (statusBarDarkFont
        // false) is applied again each time this method runs.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
    }
}
