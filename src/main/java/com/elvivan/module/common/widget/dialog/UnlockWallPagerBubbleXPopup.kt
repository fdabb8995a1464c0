/*
 * Shows an anchored bubble popup with only a layout of its own. The AttachPopupView base handles
 * where it appears.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.lxj.xpopup.core.AttachPopupView

class UnlockWallPagerBubbleXPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_unlock_wall_pager_bubble
    }
}
