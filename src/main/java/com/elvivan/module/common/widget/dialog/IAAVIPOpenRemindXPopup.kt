/*
 * Shows a centered membership reminder with an open button, a member center button and an optional
 * watch-ad button. Each click asks the VipRemindListener, and p is called only when the callback
 * returns true. The watch-ad button's visibility and icon depend on the isADShow2 preference,
 * forcedPayment and useOrSaveFree. updateWatchAdVisibility recomputes them both when F binds and
 * whenever a setter changes a flag, so the setters may be called before or after the popup is
 * shown.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupIaaVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import app.core.AppPreferences
import app.ui.loadImage

class IAAVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupIaaVipOpenRemindBinding? = null
    private var useOrSaveFree = false //默认是保存免费去广告时长(即[useOrSaveFree]==false)
    private var forcedPayment = false//开关打开，强制付费，即是不显示看广告
    private var remindListener: VipRemindListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupIaaVipOpenRemindBinding.bind(popupImplView)
        binding?.apply {
            vipBackImage.loadImage(R.mipmap.ic_iaa_open_vip_back)
            startVipCenter.loadImage(R.mipmap.ic_iaa_start_vip_center)
            // The same isADShow2 preference decides whether the text gains its second line about
            // removing ads.
            vipText.text = if (AppPreferences.isADShow2()) {
                """开通会员解锁全部功能
                    |并且免除广告""".trimMargin()
            } else "开通会员解锁全部功能"
            updateWatchAdVisibility()

            openVip.setOnClickListener {
                // With a null listener the comparison is false, so the popup stays open and
                // nothing follows the click.
                if (remindListener?.onOpenVipClick() == true) {
                    dismiss()
                }
            }
            startVipCenter.setOnClickListener {
                if (remindListener?.onCenterClick() == true) {
                    dismiss()
                }
            }
            startWatchAd.setOnClickListener {
                if (remindListener?.onWatchAdClick() == true) {
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_iaa_vip_open_remind
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the listener is dropped, clicks after destroy reach no callback.
        setOnVIPRemindClickListener(null)
    }

    /**
     * 是否使用免费看广告，
     * true 看广告按钮显示“使用”图标
     * false 看广告按钮显示“保存”图标
     * @param useOrSaveFree Boolean
     */
    fun setUseOrSaveFree(useOrSaveFree: Boolean) {
        this.useOrSaveFree = useOrSaveFree
        updateWatchAdVisibility()
    }

    /**
     * 强制付费，即不显示“看广告”
     * @param forcedPayment Boolean
     */
    fun setForcedPayment(forcedPayment: Boolean) {
        this.forcedPayment = forcedPayment
        updateWatchAdVisibility()
    }

    private fun updateWatchAdVisibility() {
        binding?.let {
            val visibility: Int
            // The button is hidden when the preference is off or payment is forced, whatever
            // useOrSaveFree says. The icon is only loaded when the button is shown.
            if (!AppPreferences.isADShow2() || forcedPayment) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                it.startWatchAd.loadImage(if (useOrSaveFree) R.mipmap.ic_iaa_watch_ad_use else R.mipmap.ic_iaa_watch_ad_save)
            }
            it.startWatchAd.visibility = visibility
        }
    }

    fun setOnVIPRemindClickListener(listener: VipRemindListener?) {
        this.remindListener = listener
    }

    /**
     * Every callback returns true by default, so an implementer that overrides nothing gets dismiss
     * called on each click.
     */
    interface VipRemindListener {
        /**
         * 回调，[IAAVIPOpenRemindXPopup] 开通会员按钮点击事件
         * @return Boolean，返回true，关闭当前窗口
         */
        fun onOpenVipClick(): Boolean {
            return true
        }

        /**
         * 回调，[IAAVIPOpenRemindXPopup] 会员中心按钮点击事件
         * @return Boolean，返回true，关闭当前窗口
         */
        fun onCenterClick(): Boolean {
            return true
        }

        /**
         * 回调，[IAAVIPOpenRemindXPopup] 看广告按钮点击事件
         * @return Boolean，返回true，关闭当前窗口
         */
        fun onWatchAdClick(): Boolean {
            return true
        }
    }
}
