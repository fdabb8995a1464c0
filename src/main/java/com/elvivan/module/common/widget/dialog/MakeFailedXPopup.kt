/*
 * Centered popup reporting a failed make, with an image chosen by makeFailed and a button that
 * closes the popup and notifies OnChangePictureListener. The state may be set before or after
 * onCreate. Set before, it is stored and applied when the binding is created; set after, the image
 * is reloaded at once.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context

import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMakeFailedBinding
import com.lxj.xpopup.core.CenterPopupView

import app.ui.loadImage

class MakeFailedXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupMakeFailedBinding? = null

    // 制作失败
    private var makeFailed: Boolean = true

    private var pictureChangeListener: OnChangePictureListener? = null

    fun interface OnChangePictureListener {
        fun onChangePicture()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakeFailedBinding.bind(popupImplView)

        binding?.makeFailedImage?.loadImage(
            if (makeFailed) R.mipmap.ic_make_failed else R.mipmap.ic_make_error
        )

        binding?.changePicture?.setOnClickListener {
            dismiss()
            // The listener is called straight after dismiss is requested rather than through
            // dismissWith, and only if one is registered.
            pictureChangeListener?.onChangePicture()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_make_failed
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener on destroy keeps the popup from holding the caller's object
        // afterward.
        setOnChangePictureListener(null)
    }

    /**
     * 设置制作失败状态
     */
    fun setMakeFailedState(makeFailed: Boolean) {
        this.makeFailed = makeFailed
        binding?.makeFailedImage?.loadImage(
            if (makeFailed) R.mipmap.ic_make_failed else R.mipmap.ic_make_error
        )
    }

    /**
     * 设置点击更换照片事件回调
     */
    fun setOnChangePictureListener(listener: OnChangePictureListener?) {
        this.pictureChangeListener = listener
    }
}
