/*
 * Full-screen guide that advances one tap at a time, choosing the next step by which hint view is
 * currently visible. onCreate moves the singing hint down from the status bar by an offset and
 * routes every tap on the root to onRootClick. The listener fires when the singing hint appears,
 * and the tap after that dismisses. onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.core.view.isVisible
import app.core.StatusBarMarginHelper
import app.ui.getDimensionPixelSize
import com.elvivan.module.common.databinding.XpopupChangeFaceScrollGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import me.charity.core.R

internal class ChangeFaceScrollGuideXPopup(context: Context) : FullScreenPopupView(context) {
    private var showListener: (() -> Unit)? = null
    private var binding: XpopupChangeFaceScrollGuideBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceScrollGuideBinding.bind(popupImplView)
        binding!!.apply {
                // The dimen comes from the imported core R, while the layout id further down needs
                // the fully qualified module R.
                StatusBarMarginHelper.setTopMarginWithOffset(context,guidePictureSinging,this@ChangeFaceScrollGuideXPopup.getDimensionPixelSize(R.dimen.dp_m_10))
                root.setOnClickListener {
                    onRootClick(this)
                }
            }
    }

    // each tap moves the guide one step on: scroll up, scroll left, then the singing hint
    private fun onRootClick(binding: XpopupChangeFaceScrollGuideBinding) {
        if (binding.guideScrollUp.isVisible) {
            binding.guideScrollUp.visibility = GONE
            binding.guideScrollLeft.visibility = VISIBLE
        } else if (binding.guideScrollLeft.isVisible) {
            binding.guideScrollLeft.visibility = GONE
            binding.guidePictureSinging.visibility = VISIBLE
            // Fires on the tap that reveals the singing hint; with both scroll hints now gone, the
            // next tap falls through to dismiss.
            showListener?.invoke()
        } else {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnPictureSingingShowListener(null)
    }

    fun setOnPictureSingingShowListener(l: (() -> Unit)? = null) {
        showListener = l
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.common.R.layout.xpopup_change_face_scroll_guide
    }
}
