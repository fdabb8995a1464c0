/*
 * Shows a full-screen popup with a single guide image, which dismisses the popup when tapped. The
 * flag callShowGuide picks between two images, but it is read only in onCreate. Therefore
 * setGuideImage or a direct assignment has to happen before the popup is created.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import app.ui.loadImage
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUnlockAllExtraServiceGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class UnlockAllExtraServiceGuideXPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * true picks the call-show guide image and false picks the wallpaper one.
     */
    var callShowGuide = true

    var binding: XpopupUnlockAllExtraServiceGuideBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_unlock_all_extra_service_guide

    fun setGuideImage(isCallShowGuide: Boolean) {
        callShowGuide = isCallShowGuide
    }

    override fun onCreate() {
        super.onCreate()

        val binding = XpopupUnlockAllExtraServiceGuideBinding.bind(getPopupImplView())

        binding.guideImage.loadImage(
            if (callShowGuide) {
                R.mipmap.ic_unlock_call_show_guide
            } else {
                R.mipmap.ic_unlock_wallpager_guide
            }
        )

        binding.guideImage.setOnClickListener {
            dismiss()
        }

        // binding is assigned only after the image and click listener are set up.
        this.binding = binding
    }
}
