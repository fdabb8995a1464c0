/*
 * Reusable confirm dialog in which e receives the title, b the message, c the cancel text and d
 * the submit text, each set before or after it is shown. Setters store values in fields and write
 * to the views only when the binding exists, and onCreate applies the stored values, so either
 * call order gives the same result. Both buttons close the popup and report to one listener, false
 * for c and true for d. updateButtonStyles gives the gradient style to whichever button
 * primaryOnCancel selects.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.elvivan.module.common.databinding.XpopupMessageBinding
import com.elvivan.module.res.R
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator

import app.ui.getColor
import app.ui.getDimension

/**
 * 通用消息提示窗
 */
class MessageXPopup(context: Context) : CenterPopupView(context) {

    /**
     * 提示消息的标题
     */
    private var messageTitle: String? = null

    /**
     * 取消按钮文本
     */
    private var cancelContent: String? = null

    /**
     * 提交按钮文本
     */
    private var submitContent: String? = null

    /**
     * 提示消息的内容
     */
    private var messageContent: String? = null

    /**
     * 是否隐藏取消按钮
     */
    private var cancelGone: Boolean = false

    /**
     * 按钮事件监听
     */
    private var messageClickListener: ((confirm: Boolean) -> Unit)? = null

    /**
     * Null until onCreate; every setter null-checks it, so values set earlier are held in fields
     * and applied in onCreate.
     */
    private var binding : XpopupMessageBinding? = null

    /**
     * 首选样式是否用在取消按钮上
     *
     * true 取消按钮
     * false 提交按钮
     */
    private var primaryOnCancel = true

    /**
     * Both drawables are built once, on the first updateButtonStyles call that has a binding, then
     * reused for every swap.
     */
    private var primaryDrawable: Drawable? = null

    private var secondaryDrawable: Drawable? = null

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.common.R.layout.xpopup_message
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnMessageClickListener(null)
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupMessageBinding.bind(popupImplView)

        // Null or empty fields leave the text from the layout in place.
        if (!messageTitle.isNullOrEmpty()) {
            binding?.xpopupTitle?.text = messageTitle
        }
        if (!messageContent.isNullOrEmpty()) {
            binding?.message?.text = messageContent
        }
        if (!cancelContent.isNullOrEmpty()) {
            binding?.xpopupCancel?.text = cancelContent
        }
        if (!submitContent.isNullOrEmpty()) {
            binding?.xpopupSubmit?.text = submitContent
        }

        binding?.xpopupCancel?.setOnClickListener {
            // The listener runs only after the popup has finished closing; false means the cancel
            // side was pressed.
            dismissWith {
                messageClickListener?.invoke(false)
            }
        }

        binding?.xpopupSubmit?.setOnClickListener {
            dismissWith {
                messageClickListener?.invoke(true)
            }
        }
        // Styles and cancel visibility are reapplied here because earlier calls to
        // setFocusButtonColor or setCancelGone found no binding.
        updateButtonStyles()
        updateCancelVisibility()
    }

    private fun updateCancelVisibility() {
        binding?.xpopupCancel?.visibility = if (cancelGone) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun updateButtonStyles() {
        // Without a binding this returns before building drawables, leaving the work to onCreate.
        binding ?: return

        if (primaryDrawable == null) {
            primaryDrawable = DrawableCreator.Builder()
                .setCornersRadius(getDimension(me.charity.core.R.dimen.dp_22))
                .setGradientColor(
                    getColor(R.color.c_theme_start_color),
                    getColor(R.color.c_theme_end_color)
                )
                .setGradientAngle(0)
                .build()
        }
        if (secondaryDrawable == null) {
            secondaryDrawable = DrawableCreator.Builder()
                .setCornersRadius(getDimension(me.charity.core.R.dimen.dp_22))
                .setSolidColor(getColor(com.elvivan.module.common.R.color.c_f5f6fa))
                .build()
        }

        binding!!.apply {
            // Example: with the default true, cancel gets the gradient and white text and submit gets the
            // solid c_f5f6fa fill and c_666666 text; false swaps them.
            if (primaryOnCancel) {
                xpopupCancel.background = primaryDrawable
                xpopupSubmit.background = secondaryDrawable
                xpopupCancel.setTextColor(getColor(com.elvivan.module.common.R.color.white))
                xpopupSubmit.setTextColor(getColor(com.elvivan.module.common.R.color.c_666666))
            } else {
                xpopupCancel.background = secondaryDrawable
                xpopupSubmit.background = primaryDrawable
                xpopupCancel.setTextColor(getColor(com.elvivan.module.common.R.color.c_666666))
                xpopupSubmit.setTextColor(getColor(com.elvivan.module.common.R.color.white))

            }
        }
    }

    /**
     * 设置提示消息的标题
     */
    fun setMessageTitle(title: String) {
        this.messageTitle = title
        // An empty title is still stored but leaves the shown text untouched, and onCreate will
        // skip it too.
        if (title.isNotEmpty()) {
            binding?.xpopupTitle?.text = messageTitle
        }
    }

    /**
     * 设置提示消息的内容
     */
    fun setMessageContent(message: String) {
        this.messageContent = message
        if (message.isNotEmpty()) {
            binding?.message?.text = messageContent
        }
    }

    /**
     * 设置取消按钮文本
     */
    fun setCancelContent(cancelContent: String) {
        this.cancelContent = cancelContent
        if (cancelContent.isNotEmpty()) {
            binding?.xpopupCancel?.text = this.cancelContent
        }
    }

    /**
     * 设置提交按钮文本
     */
    fun setSubmitContent(submitContent: String) {
        this.submitContent = submitContent
        if (submitContent.isNotEmpty()) {
            binding?.xpopupSubmit?.text = this.submitContent
        }
    }

    /**
     * 按钮显示模式
     * [cancelGone] 是否隐藏取消按钮
     */
    fun setCancelGone(cancelGone: Boolean) {
        this.cancelGone = cancelGone
        updateCancelVisibility()
    }

    /**
     * 设置按钮事件监听
     */
    fun setOnMessageClickListener(listener: ((confirm: Boolean) -> Unit)? = null) {
        this.messageClickListener = listener
    }

    /**
     * 设置首选样式是否用在取消按钮上
     */
    fun setFocusButtonColor(left: Boolean) {
        // true puts the primary style on c and false puts it on d; the change shows at once if the
        // popup is already created.
        this.primaryOnCancel = left
        updateButtonStyles()
    }

    fun setDialogContent(
        title: String,
        message: String,
        cancelContent: String,
        submitContent: String
    ) {
        // Each argument goes through its setter in turn, so the same empty-string rule applies to
        // every part.
        setMessageTitle(title)
        setMessageContent(message)
        setCancelContent(cancelContent)
        setSubmitContent(submitContent)
    }
}
