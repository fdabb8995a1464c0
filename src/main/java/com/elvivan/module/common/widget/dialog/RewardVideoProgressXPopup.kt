/*
 * Shows a centered dialog that tracks progress through three reward videos with dots, connecting
 * lines and an action button. Setting progress refreshes the views at once if the layout is bound,
 * and onCreate refreshes them again for values set earlier. Below 3 the button asks the listener
 * to play a video; at 3 or more it closes the dialog. Closing the dialog by either button then
 * reports completion.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupRewardVideoProgressBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 观看视频奖励进度弹窗
 */
class RewardVideoProgressXPopup(context: Context) : CenterPopupView(context) {
    
    private var binding: XpopupRewardVideoProgressBinding? = null
    
    // 当前进度
    var progress: Int = 0
        set(value) {
            // Each assignment redraws the dots, lines and button text. Before onCreate, binding is
            // null and the redraw does nothing.
            field = value
            // 更新布局
            updateProgressViews()
        }
    
    // 监听回调
    private var listener: RewardVideoProgressListener? = null
    
    override fun onCreate() {
        super.onCreate()
        binding = XpopupRewardVideoProgressBinding.bind(popupImplView)
        
        // 初始化进度
        updateProgressViews()
        
        // 设置点击事件
        binding?.apply {
            xpopupClose.setOnClickListener(::onCloseClick)
            getRewards.setOnClickListener(::onActionClick)
        }
    }
    
    override fun onDismiss() {
        super.onDismiss()
        // Uses the value at dismiss time, so the close button also reports completion once
        // progress has reached 3.
        if (progress >= 3) {
            listener?.onRewardCompleted()
        }
    }
    
    /**
     * 更新进度相关的视图显示
     */
    private fun updateProgressViews() {
        binding?.apply {
            // 更新进度点的选中状态
            progress1.isSelected = progress >= 1
            progressLine1.isSelected = progress >= 1
            progress2.isSelected = progress >= 2
            progressLine2.isSelected = progress >= 2
            progress3.isSelected = progress >= 3
            
            // 根据进度更新按钮文本
            if (progress >= 3) {
                getRewards.text = "立即获得奖励"
            } else {
                getRewards.text = "观看视频"
            }
        }
    }
    
    override fun getImplLayoutId(): Int = R.layout.xpopup_reward_video_progress
    
    private fun onCloseClick(v: View) {
        dismiss()
    }
    
    private fun onActionClick(v: View) {
        // Below 3 the dialog stays open; the caller is expected to raise progress after each
        // video.
        if (progress >= 3) {
            // 完成三个视频，直接关闭并完成奖励
            dismiss()
        } else {
            // 未完成，通知播放视频
            listener?.onWatchVideoRequested()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener when the popup is destroyed, so later dismiss or click calls no
        // longer reach it.
        setOnRewardVideoProgressListener(null)
    }

    fun setOnRewardVideoProgressListener(listener: RewardVideoProgressListener?) {
        this.listener = listener
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
    
    /**
     * 奖励进度监听接口
     */
    interface RewardVideoProgressListener {
        /**
         * 请求观看视频
         */
        fun onWatchVideoRequested()
        
        /**
         * 三个视频都已完成
         */
        fun onRewardCompleted()
    }
}
