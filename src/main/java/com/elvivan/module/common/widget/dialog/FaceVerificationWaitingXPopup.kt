/*
 * Shows a centered waiting popup whose progress bar is driven by a linear animator that counts
 * from 0 to 100 over 500 ms. F creates and starts the animator and G pauses it. resumeAnimation
 * resumes it from where it paused, and onDestroy cancels it and drops it.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupFaceVerificationWaitingBinding
import com.lxj.xpopup.core.CenterPopupView

class FaceVerificationWaitingXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupFaceVerificationWaitingBinding? = null
    private var animator: ValueAnimator? = null

    override fun onCreate() {
        super.onCreate()
        this.binding = XpopupFaceVerificationWaitingBinding.bind(popupImplView)

        val animator = ValueAnimator.ofInt(0, 100)
        // A repeatCount of 1 runs the count twice, so the bar fills to 100 two times, taking about
        // one second in all.
        animator.repeatCount = 1
        animator.interpolator = LinearInterpolator()
        animator.duration = 500
        animator.addUpdateListener(::updateProgress)
        animator.start()
        this.animator = animator
    }

    private fun updateProgress(it: ValueAnimator) {
        val progress = it.animatedValue as Int
        this.binding!!.waitingProgress.progress = progress
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.pause()
    }

    fun resumeAnimation() {
        animator?.resume()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_face_verification_waiting
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        // Clearing the field turns later resumeAnimation calls into no-ops.
        animator = null
    }

}
