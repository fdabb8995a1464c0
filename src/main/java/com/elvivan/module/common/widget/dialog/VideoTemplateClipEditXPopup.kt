/*
 * A popup attached to an anchor view that asks the user to confirm or cancel a clip edit. Each
 * button first notifies the optional EventListener and then calls p(), so the listener always runs
 * before that call. onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupVideoTemplateClipEditBinding
import com.lxj.xpopup.core.AttachPopupView

/**
 * 视频模板裁剪提示窗口
 *
 */
@SuppressLint("ViewConstructor")
class VideoTemplateClipEditXPopup(
    context: Context,
) : AttachPopupView(context) {

    /**
     * Null before F(), then set once from popupImplView.
     */
    private var binding: XpopupVideoTemplateClipEditBinding? = null
    private var eventListener: EventListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVideoTemplateClipEditBinding.bind(popupImplView)
        binding!!.apply {
            confirm.setOnClickListener(::onConfirmClick)
            cancel.setOnClickListener(::onCancelClick)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_template_clip_edit
    }

    fun setEventListener(eventListener: EventListener?) {
        this.eventListener = eventListener
    }

    /**
     * 确认按钮点击
     */
    private fun onConfirmClick(view: View) {
        eventListener?.onConfirm()
        dismiss()
    }

    /**
     * 取消按钮点击
     */
    private fun onCancelClick(view: View) {
        eventListener?.onCancel()
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destruction, any further tap reaches no listener.
        setEventListener(null)
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Fired only from the two buttons, so closing the popup any other way reports neither method.
     */
    interface EventListener {
        fun onConfirm()
        fun onCancel()
    }

}
