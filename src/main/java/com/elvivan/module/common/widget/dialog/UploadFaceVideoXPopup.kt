/*
 * Shows a centred popup where the user enters a video link and ticks an agreement before starting
 * an upload. Tapping either the checkbox or its label flips the agreementChecked flag, and the
 * checkbox's selected state mirrors that flag. The start button checks the link first and then the
 * agreement, showing a toast and stopping at the first failure. Only when both checks pass does it
 * pass the link to the listener and dismiss.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import util.showToast
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupUploadFaceVideoBinding
import com.lxj.xpopup.core.CenterPopupView

class UploadFaceVideoXPopup(context: Context) : CenterPopupView(context) {

    var binding: XpopupUploadFaceVideoBinding? = null

    fun interface UploadListener {
        /**
         * 开始上传的回调
         * @param videoUrl 用户输入的视频链接
         */
        fun onUpload(videoUrl: String)
    }

    private var listener: UploadListener? = null

    fun setOnUploadClickListener(listener: UploadListener?) {
        this.listener = listener
    }

    /**
     * Starts false and changes only through toggleAgreement.
     */
    private var agreementChecked = false // 协议复选框是否选中

    override fun getImplLayoutId(): Int = R.layout.xpopup_upload_face_video

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()

        binding = XpopupUploadFaceVideoBinding.bind(getPopupImplView())

        binding!!.run {

            // 关闭弹窗
            xpopupClose.setOnClickListener {
                dismiss()
            }

            agreementCheck.setOnClickListener {
                toggleAgreement()
            }

            // Tapping the agreement text toggles the same flag as tapping the checkbox.
            agreementContent.setOnClickListener { toggleAgreement() }

            // 点击“开始上传”按钮行为
            startUpload.setOnClickListener {
                val videoUrl = videoUrlInput.text.toString()
                // Only an empty string is rejected; the text is passed on exactly as typed. An
                // empty link gets its toast even when the agreement is unticked.
                if (videoUrl.isEmpty()) {
                    "请输入视频链接".showToast()
                    return@setOnClickListener
                }

                if (!agreementChecked) {
                    "请确认并勾选授权协议".showToast()
                    return@setOnClickListener
                }

                // Called only after both checks pass, and before dismiss.
                listener?.onUpload(videoUrl)
                dismiss()
            }
        }
    }

    /**
     * 切换协议复选框状态
     */
    private fun toggleAgreement() {
        agreementChecked = !agreementChecked
        // isSelected keeps the checkbox's drawn state in step with the flag.
        binding?.agreementCheck?.isSelected = agreementChecked
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnUploadClickListener(null)
    }
}
