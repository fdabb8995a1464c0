/*
 * A full-screen guide popup whose only interaction is a close button; after super.F(), it binds
 * the layout and wires close to p().
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupVideoTemplateEditingGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 视频模板编辑引导拉起弹窗
 *
 * @param context Context
 */
@SuppressLint("ViewConstructor")
class VideoTemplateEditingGuideXPopup(
    context: Context
) : FullScreenPopupView(context) {

    /**
     * Held as a field but used only inside F() to attach the close listener.
     */
    private var binding: XpopupVideoTemplateEditingGuideBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVideoTemplateEditingGuideBinding.bind(popupImplView)
        binding!!.apply {
            close.setOnClickListener(::onCloseClick)
        }
    }

    /**
     * The layout must contain a view with id close, because F() reaches it through the generated
     * binding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_template_editing_guide
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
