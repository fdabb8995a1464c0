/*
 * Shows a bottom sheet with a close button and two share targets, each reporting a numeric type to
 * the listener after dismissing. A boolean theme mode picks one of two colour sets for the
 * background, title and items, and sets the items' selected state. setThemeMode can be called
 * before showing, because onCreate applies the stored mode once the layout is bound.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import app.ui.getColor
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupShareBinding
import com.lxj.xpopup.core.BottomPopupView

class ShareXPopup(context: Context) : BottomPopupView(context) {

    /**
     * Receives 1 or 2, matching the button that was tapped.
     */
    fun interface ShareItemListener {
        // type // 1：微信 2：朋友圈
        fun onShareItemClick(type: Int)
    }

    private var listener: ShareItemListener? = null

    fun setOnShareItemClickListener(listener: ShareItemListener?) {
        this.listener = listener
    }

    var binding: XpopupShareBinding? = null

    /**
     * Defaults to true, which selects the first colour of each pair in updateTheme.
     */
    private var themeMode = true

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_share

    override fun onCreate() {
        super.onCreate()
        binding = XpopupShareBinding.bind(getPopupImplView())
        // Applied right after binding, so a mode set before showing takes effect here.
        updateTheme()
        binding!!.run {
            xpopupClose.setOnClickListener {
                dismiss()
            }
            shareWeChat.setOnClickListener {
                // Dismiss starts before the callback, the reverse of the order used in the
                // call-show and wallpaper popups.
                dismiss()
                listener?.onShareItemClick(1)
            }
            shareFriendsCircle.setOnClickListener {
                dismiss()
                listener?.onShareItemClick(2)
            }
        }
    }

    fun setThemeMode(isThemeMode: Boolean) {
        themeMode = isThemeMode
        updateTheme()
    }

    /**
     * Does nothing while binding is null. With themeMode true it uses c_181818, white and
     * c_a7a7a7; with it false it uses white, c_333333 and c_666666.
     */
    fun updateTheme() {
        binding?.run {
            shareLayout.setBackgroundColor(
                getColor(if (themeMode) {
                        R.color.c_181818
                    } else {
                        R.color.white
                    }
                )
            )
            shareTitle.setTextColor(
                getColor(if (themeMode) {
                        R.color.white
                    } else {
                        R.color.c_333333
                    }
                )
            )
            shareWeChat.setTextColor(
                getColor(if (themeMode) {
                        R.color.c_a7a7a7
                    } else {
                        R.color.c_666666
                    }
                )
            )
            shareFriendsCircle.setTextColor(
                getColor(if (themeMode) {
                        R.color.c_a7a7a7
                    } else {
                        R.color.c_666666
                    }
                )
            )

            // Both share items get the same selected state as themeMode, so any state-based
            // drawables in the layout follow the theme.
            shareWeChat.isSelected = themeMode
            shareFriendsCircle.isSelected = themeMode
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnShareItemClickListener(null)
    }
}
