/*
 * Prompt offering a reward video for a face change, with an image, a close button and a start
 * button. Each button reports a boolean to OnRewardResultListener, true for start and false for
 * close, and then dismisses. Unlike a dismissWith callback, the listener runs while the popup is
 * still showing. onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupChangeFaceByRewardVideoBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ui.loadImage

class ChangeFaceByRewardVideoXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupChangeFaceByRewardVideoBinding? = null
    private var listener: OnRewardResultListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceByRewardVideoBinding.bind(popupImplView)
        binding!!.apply {
            rewardVideoImage.loadImage(R.mipmap.ic_change_face_by_reward_video)
            xpopupClose.setOnClickListener(::onCancelClick)
            startChange.setOnClickListener(::onConfirmClick)
        }

    }

    private fun onConfirmClick(v: View) {
        // Reported before dismiss(), so the callback runs while the popup is still attached.
        listener?.onResult(true)
        dismiss()
    }

    private fun onCancelClick(v: View?) {
        listener?.onResult(false)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
    }

    fun setOnStartChangeClickListener(listener: OnRewardResultListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_change_face_by_reward_video
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * A plain interface rather than a fun interface, so Kotlin callers need an object expression
     * to implement it.
     */
    interface OnRewardResultListener {
        fun onResult(isReward: Boolean)
    }
}
