/*
 * Popup listener that passes its stored camera flag to the adapter's warningConfirmListener, if
 * one is set, just before the warning popup dismisses.
 */
package com.elvivan.module.common.face.adapter

import com.lxj.xpopup.core.BasePopupView
import app.popup2.EmptyPopupListener

class WarningConfirmCallback internal constructor(
    private val adapter: ChangeFacePreviewAdapter,
    private val startCameraScreenshot: Boolean,
) : EmptyPopupListener() {
    override fun beforeDismiss(popupView: BasePopupView) {
        adapter.warningConfirmListener?.invoke(startCameraScreenshot)
    }
}
