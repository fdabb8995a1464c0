/*
 * Guide page that restarts its double-sided view animation on every resume and hands button clicks
 * to the hosting GuideActivity. Click listeners are registered only on the first resume, so later
 * resumes reapply the bar styling without adding listeners again.
 */
package com.bralevex.action.entrance.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.FragmentGuideChangeHairBinding
import com.bralevex.action.entrance.activity.GuideActivity
import me.charity.core.base.fragment.BaseBindingFragment
import aop.SingleClick

@Route(path = "/app/entrance/GuideMattingFragment")
class GuideChangeHairFragment : BaseBindingFragment<FragmentGuideChangeHairBinding>() {

    override fun onFirstResume() {
        setClickListeners(mBinding.skipGuide, mBinding.nextStep)
    }

    /**
     * Runs on every resume, so coming back to this page starts the animation again.
     */
    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        mBinding.doubleSidedView.startAnimationToFull()
    }

    @SingleClick
    override fun onClick(view: View) {
        (requireActivity() as GuideActivity).goToNextPage()
    }

    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.skipGuide)
    }

}
