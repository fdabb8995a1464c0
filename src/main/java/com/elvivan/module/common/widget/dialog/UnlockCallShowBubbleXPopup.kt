/*
 * Shows an anchored bubble popup whose content comes entirely from its layout. All positioning is
 * left to the AttachPopupView base.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.lxj.xpopup.core.AttachPopupView

class UnlockCallShowBubbleXPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_unlock_call_show_bubble
    }
}
