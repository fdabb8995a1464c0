/*
 * Guide page that loops a muted demo video copied out of raw resources, with skip and next buttons
 * routed to the hosting GuideActivity. The player is built and started once on first resume, then
 * paused and resumed with the fragment and released when its view is destroyed. The pause, resume
 * and release calls therefore act on the player set up in onFirstResume.
 */
package com.bralevex.action.entrance.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentGuidePictureFaceBinding
import com.bralevex.action.entrance.activity.GuideActivity
import videoplayer.VideoPlayer
import me.charity.core.base.fragment.BaseBindingFragment
import aop.SingleClick
import app.core.StoragePaths

@Route(path = "/app/entrance/GuidePictureFaceFragment")
class GuidePictureFaceFragment : BaseBindingFragment<FragmentGuidePictureFaceBinding>() {

    override fun onFirstResume() {
        setClickListeners(mBinding.skipGuide, mBinding.nextStep)
        mBinding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(requireContext()))
            setMute(true)
            setLoop(true)
            // The raw video is copied out under the given file name, and the result is passed to
            // play.
            play(StoragePaths.copyRawResource(com.elvivan.module.common.R.raw.video_picture_face, "video_picture_face.mp4"))
        }
    }

    override fun onPaused() {
        mBinding.videoPlayer.pause()
    }

    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        // Matches the pause in onPaused, so the video stops while the page is in the background
        // and continues when it returns.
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
        // Frees the player created in onFirstResume once the view is gone.
        mBinding.videoPlayer.release()
    }

    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.skipGuide)
    }

}
