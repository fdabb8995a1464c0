/*
 * Guide page that shows a silent, looping demo video copied from raw resources and sends its skip
 * and next buttons to the hosting GuideActivity. On first resume the listeners are set and the
 * player is created and started. After that, the fragment's pause and resume stop and continue the
 * video, and onDestroyView releases the player, so the player lasts as long as the view.
 */
package com.bralevex.action.entrance.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentGuideTimeCameraBinding
import com.bralevex.action.entrance.activity.GuideActivity
import videoplayer.VideoPlayer
import me.charity.core.base.fragment.BaseBindingFragment
import aop.SingleClick
import app.core.StoragePaths

@Route(path = "/app/entrance/GuideTimeCameraFragment")
class GuideTimeCameraFragment : BaseBindingFragment<FragmentGuideTimeCameraBinding>() {

    override fun onFirstResume() {
        setClickListeners(mBinding.skipGuide, mBinding.nextStep)
        mBinding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(requireContext()))
            setMute(true)
            setLoop(true)
            // play receives the result of copying the raw video out under the given file name.
            play(StoragePaths.copyRawResource(com.elvivan.module.common.R.raw.video_time_camera, "video_time_camera.mp4"))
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
        // Continues playback stopped in onPaused, so the video runs only while this page is
        // resumed.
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
        // Releases the player created on first resume, together with the view.
        mBinding.videoPlayer.release()
    }

    override fun onViewReady() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.skipGuide)
    }

}
