/*
 * Lets the user switch push notifications and ad-free mode, each stored as a boolean in
 * AppPreferences. initView copies the stored values into the selected state of the two switches.
 * Each click flips the preference first and then sets the switch from the new value, so the
 * preference and the UI stay equal. Screen capture is blocked unless either recording preference
 * allows it.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.core.AppPreferences
import util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityPureModeBinding
import me.charity.core.base.activity.BaseBindingActivity
import aop.Trace

@Route(path = "/mine/PureModeActivity")
class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>() {

    fun initView() {
        setClickListeners(binding.noticePush, binding.adSwitch)
        // Selected state is what shows each switch as on or off.
        binding.noticePush.isSelected = AppPreferences.isPushOn
        binding.adSwitch.isSelected = AppPreferences.isNoADMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless recording is allowed
        val isCanTrach = AppPreferences.isAllowRecording || AppPreferences.isKolAllowRecording
        if (!isCanTrach) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setTitle("纯净模式")
        initView()
    }

    @Trace
    override fun onClick(view: View) {
        when (view.id) {
            binding.noticePush.id -> {
                AppPreferences.isPushOn = !AppPreferences.isPushOn
                binding.noticePush.isSelected = AppPreferences.isPushOn
            }
            binding.adSwitch.id -> {
                AppPreferences.isNoADMode = !AppPreferences.isNoADMode
                binding.adSwitch.isSelected = AppPreferences.isNoADMode
                // Only turning ad-free mode on shows the restart notice; turning it off shows
                // nothing.
                if (AppPreferences.isNoADMode) {
                    ToastHelper.show("关闭广告功能将在重新启动APP后生效")
                }
            }
        }
    }
}
