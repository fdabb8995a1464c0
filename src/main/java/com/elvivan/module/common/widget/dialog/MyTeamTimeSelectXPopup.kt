/*
 * Shows a drop-down panel of five time ranges, keeps the chosen one as an index, and marks the
 * matching row as selected. A tap sets the index, refreshes the marks, reports the index to the
 * listener and closes the panel, in that order. setSelectedTime may be called before the panel is
 * first shown: the refresh is skipped while binding is null, and onCreate applies the index once
 * the layout is bound.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import aop.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 类似下拉选择时间的弹窗
 */
class MyTeamTimeSelectXPopup(context: Context) : PartShadowPopupView(context), View.OnClickListener {
    private var binding: XpopupMyTeamTimeSelectBinding? = null
    
    // 监听回调
    private var timeSelectListener: TimeSelectListener? = null
    
    // 当前选中的时间索引
    private var selectedTimeIndex = 0
    
    // 时间选择监听接口
    fun interface TimeSelectListener {
        /**
         * 选择时间
         * @param timeIndex 时间索引：0-全部，1-今天，2-昨天，3-近7天，4-近30天
         */
        fun onTimeSelected(timeIndex: Int)
    }
    
    override fun onCreate() {
        super.onCreate()
        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)
        
        // 初始化选中状态
        updateSelectionState()
        
        // 设置点击监听
        binding?.apply {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }
    
    // 更新选中状态
    private fun updateSelectionState() {
        binding?.apply {
            // Exactly one row is marked for indexes 0 to 4; any other index leaves every row
            // unmarked.
            todaySelect.isSelected = selectedTimeIndex == 1
            yesterdaySelect.isSelected = selectedTimeIndex == 2
            nealy7DaysSelect.isSelected = selectedTimeIndex == 3
            nealy30DaysSelect.isSelected = selectedTimeIndex == 4
            allSelect.isSelected = selectedTimeIndex == 0
        }
    }
    
    override fun getImplLayoutId(): Int = R.layout.xpopup_my_team_time_select
    
    @SingleClick
    override fun onClick(v: View?) {
        // A view whose id matches no row leaves the index unchanged, but the code still reports it
        // and closes the panel.
        when (v?.id) {
            R.id.today_select -> selectedTimeIndex = 1
            R.id.yesterday_select -> selectedTimeIndex = 2
            R.id.nealy_7_days_select -> selectedTimeIndex = 3
            R.id.nealy_30_days_select -> selectedTimeIndex = 4
            R.id.all_select -> selectedTimeIndex = 0
        }
        
        // 更新选中状态
        updateSelectionState()
        
        // 回调监听
        timeSelectListener?.onTimeSelected(selectedTimeIndex)
        
        // 关闭弹窗
        dismiss()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener when the popup is destroyed, so no later call reaches it.
        setOnTimeSelectListener(null)
    }
    
    /**
     * 设置时间选择监听
     */
    fun setOnTimeSelectListener(listener: TimeSelectListener?) {
        this.timeSelectListener = listener
    }
    
    /**
     * 设置当前选中的时间索引
     * @param index 时间索引：0-全部，1-今天，2-昨天，3-近7天，4-近30天
     */
    fun setSelectedTime(index: Int) {
        // Any Int is stored as given; values outside 0 to 4 mark no row.
        selectedTimeIndex = index
        updateSelectionState()
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
