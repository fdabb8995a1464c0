/*
 * A centered popup that shows a retention image with confirm and close buttons. setRetainImage may
 * be called before or after F(). Both paths go through loadRetainImage, which does nothing until
 * the binding exists. Confirm forwards to the listener without calling p() itself, while close
 * only calls p(). onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.ui.loadImage
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupVipCenterRetainBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 会员中心挽留弹窗
 *
 * @property onRetainConfirmListener 用户确认回调
 */
@SuppressLint("ViewConstructor")
class VIPCenterRetainXPopup(
    context: Context
) : CenterPopupView(context) {

    /** 用户确认回调 */
    private var onRetainConfirmListener: DismissWithFinishListener? = null

    /**
     * Null before F(); loadRetainImage relies on ?. for that case.
     */
    private var binding: XpopupVipCenterRetainBinding? = null
    /**
     * Kept so that an image set before F() is still loaded once the binding exists.
     */
    private var retainImage: String? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterRetainBinding.bind(popupImplView)

        loadRetainImage()

        binding!!.apply {
            retainConfirm.setOnClickListener(::onRetainConfirmClick)
            close.setOnClickListener(::onCloseClick)
        }
    }

    /**
     * 加载挽留图片
     */
    private fun loadRetainImage() {
        binding?.retainImage?.apply {
            loadImage(retainImage)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_vip_center_retain
    }

    fun setOnDismissWithFinishListener(listener: DismissWithFinishListener?) {
        onRetainConfirmListener = listener
    }

    /**
     * 留存按钮点击回调
     */
    private fun onRetainConfirmClick(view: View) {
        onRetainConfirmListener?.onDismiss()
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setRetainImage(image: String?) {
        retainImage = image
        loadRetainImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps a destroyed popup from calling back into its owner.
        setOnDismissWithFinishListener(null)
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * onDismiss is fired only by the confirm button, never by close.
     */
    fun interface DismissWithFinishListener {
        fun onDismiss()
    }
}
