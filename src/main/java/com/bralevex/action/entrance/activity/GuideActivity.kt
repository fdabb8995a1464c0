/*
 * The guide shown before the first main screen: five pages in a pager. A page's next button moves
 * on; the last page's and every skip button open the VIP centre, which goes on to the main screen.
 */
package com.bralevex.action.entrance.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.navigateAndFinish
import app.ui.navigateToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.ActivityGuideBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/app/entrance/GuideActivity")
class GuideActivity : BaseBindingActivity<ActivityGuideBinding>() {

    override fun isBindingLayoutOnly(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.guidePager.adapter = InnerPagerState2Adapter(this).apply {
            setFragments(listOf(
                "/app/entrance/GuidePictureFaceFragment",
                "/app/entrance/GuidePictureRepairFragment",
                "/app/entrance/GuideTimeCameraFragment",
                "/app/entrance/GuideCartoonAvatarFragment",
                "/app/entrance/GuideMattingFragment"
            ).map { navigateToFragment(it) })
        }
    }

    fun goToNextPage() {
        val pager = binding.guidePager
        if (pager.currentItem < pager.adapter!!.itemCount - 1) pager.currentItem++ else startVIPCenterActivity()
    }

    fun startVIPCenterActivity() {
        navigateAndFinish("/mine/VIPCenterActivity", bundleOf("isStartFromGuide" to true), true)
    }
}
