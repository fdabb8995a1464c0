/*
 * Popup showing a fixed error image, a message and a close button that dismisses it.
 * setErrorMessage must be called before the popup is created. The text is copied into the view
 * only in onCreate, so later calls do not change what is shown.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupChangeFaceErrorBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ui.loadImage

class ChangeFaceErrorXPopup(context: Context) : CenterPopupView(context) {
    private var errorMessage: String = ""

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceErrorBinding.bind(popupImplView).apply {
            xpopupErrorImage.loadImage(R.mipmap.ic_change_error)
            // The binding has a view also named errorMessage, so the qualified this is needed to
            // reach the string field.
            this.errorMessage.text = this@ChangeFaceErrorXPopup.errorMessage
            xpopupClose.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_change_face_error
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }
}
