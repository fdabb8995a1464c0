/*
 * Full-screen guide popup that binds its own layout and closes itself when the root view is
 * tapped. It passes no result back to the caller, so showing it is the only call needed.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context

import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class ImmersivePreviewGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var binding: XpopupImmersivePreviewGuideBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupImmersivePreviewGuideBinding.bind(popupImplView)

        // The whole root is the tap target, so no separate close control is needed.
        binding?.root?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_immersive_preview_guide
}
