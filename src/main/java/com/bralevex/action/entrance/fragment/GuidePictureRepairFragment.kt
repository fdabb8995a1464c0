/*
 * Guide page that plays a muted demo video on a loop, alongside skip and next buttons that call
 * into the hosting GuideActivity. Listener setup and player creation happen once on first resume.
 * Each pause and resume then stops or continues playback, and the player is released with the
 * view, so its lifetime follows the fragment's view.
 */
package com.bralevex.action.entrance.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentGuidePictureRepairBinding
import com.bralevex.action.entrance.activity.GuideActivity
import videoplayer.VideoPlayer
import me.charity.core.base.fragment.BaseBindingFragment
import aop.SingleClick
import app.core.StoragePaths

@Route(path = "/app/entrance/GuidePictureRepairFragment")
class GuidePictureRepairFragment : BaseBindingFragment<FragmentGuidePictureRepairBinding>() {

    override fun onFirstResume() {
        setClickListeners(mBinding.skipGuide, mBinding.nextStep)
        mBinding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(requireContext()))
            setMute(true)
            setLoop(true)
            // The video is first copied out of raw resources under its own file name, and play
            // receives the result of that copy.
            play(StoragePaths.copyRawResource(com.elvivan.module.common.R.raw.video_picture_repair, "video_picture_repair.mp4"))
        }
    }

    /**
     * Stops the looping video whenever the fragment leaves the foreground.
     */
    override fun onPaused() {mBinding.videoPlayer.pause()}

    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        // Continues the video that onPaused stopped, after the bar styling is reapplied.
        mBinding.videoPlayer.resume()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.skip_guide -> (requireActivity() as GuideActivity).startVIPCenterActivity()
            R.id.next_step -> (requireActivity() as GuideActivity).goToNextPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player that was attached in onFirstResume.
        mBinding.videoPlayer.release()
    }

    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.skipGuide)
    }

}
