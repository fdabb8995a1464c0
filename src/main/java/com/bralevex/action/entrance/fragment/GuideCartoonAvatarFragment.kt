/*
 * Guide page that runs a double-sided view animation and passes its two buttons to the hosting
 * GuideActivity: skip opens the VIP center and next moves to the following page. Listeners are
 * attached once on first resume, while the bar styling and animation start again on every resume.
 */
package com.bralevex.action.entrance.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentGuideCartoonAvatarBinding
import com.bralevex.action.entrance.activity.GuideActivity
import me.charity.core.base.fragment.BaseBindingFragment
import aop.SingleClick

@Route(path = "/app/entrance/GuideCartoonAvatarFragment")
class GuideCartoonAvatarFragment : BaseBindingFragment<FragmentGuideCartoonAvatarBinding>() {

    override fun onFirstResume() {
        setClickListeners(mBinding.skipGuide, mBinding.nextStep)
    }

    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        mBinding.doubleSidedView.startAnimationToFull()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // The host is cast to GuideActivity, so hosting this page in any other activity throws
            // here.
            R.id.skip_guide -> (requireActivity() as GuideActivity).startVIPCenterActivity()
            R.id.next_step -> (requireActivity() as GuideActivity).goToNextPage()
        }
    }

    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.skipGuide)
    }

}
