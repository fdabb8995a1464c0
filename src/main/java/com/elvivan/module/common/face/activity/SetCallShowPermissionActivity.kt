/*
 * Walks the user through granting the permissions a call-show feature needs, first automatically
 * and then one group at a time. On open, initView starts a two-stage chain: the call-show group is
 * requested, and only if all of it is granted is the window group requested. If that also
 * succeeds, the screen finishes. Each row's button asks for its own group on tap and disables
 * itself once every permission in that group is granted. onResume re-reads the real permission
 * state into all four rows, so changes made in system settings show up when the user returns.
 */
package com.elvivan.module.common.face.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.core.AppPreferences
import app.core.PermissionGroups
import app.ui.clearGradient
import app.ui.getColor
import app.ui.getDrawable
import app.ui.setLinearGradientColorRes
import permission.PermissionCallback
import permission.PermissionUtils
import util.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetCallShowPermissionBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Registered under this ARouter path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/face/SetCallShowPermissionActivity")
class SetCallShowPermissionActivity : BaseBindingActivity<ActivitySetCallShowPermissionBinding>() {

    /**
     * The combined request starts right away, so the chain runs before the user taps anything; the
     * per-row buttons are for whatever it left ungranted.
     */
    fun initView() {
        setClickListeners(
            binding.startContractPermission,
            binding.startCallPhonePermission,
            binding.startFloatWindowPermission,
            binding.startNotificationPermission,
            binding.oneKeyStart
        )
        requestAllPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags must be false for FLAG_SECURE to be set; either one being true leaves the
        // window open to screenshots and screen recording.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        // The safe call skips all title styling when the base activity provides no title bar.
        titleBar?.apply {
            setTitle("权限开启")
            setTitleColor(getColor(R.color.white))
            setBackgroundColor(getColor(R.color.c_181818))
            setLeftIcon(getDrawable(me.charity.core.R.mipmap.ic_white_finish))
        }

        initView()
    }

    /**
     * Runs after onCreate as well as on every return from a system permission screen, so all four
     * rows always match the granted state at that moment.
     */
    override fun onResume() {
        super.onResume()
        updateContractButton()
        updateCallPhoneButton()
        updateFloatWindowButton()
        updateNotificationButton()
    }

    /**
     * Second stage of the chain, reached only from onBasePermissionGranted. A partial grant leaves
     * the screen open.
     */
    fun requestBasePermission() {
        PermissionUtils.with(this)
            .permissions(PermissionGroups.windowPermissions)
            .request { permissions, allGranted -> onFinishPermissionGranted(permissions, allGranted) }
    }

    fun requestCallPhonePermission() {
        PermissionUtils.with(this)
            .permissions(PermissionGroups.phonePermissions)
            .request(object : PermissionCallback{
                // Only a permanent denial with a non-empty list shows the toast; an ordinary
                // denial stays silent so the user can simply tap again.
                override fun onDenied(permissions: List<String>?, doNotAskAgain: Boolean) {
                    if (doNotAskAgain && !permissions.isNullOrEmpty()) {
                        ToastUtils.showShort("允许拨打电话和读取手机信息权限被禁用，请到设置中打开")
                    }
                }

                // A partial grant keeps the button enabled so the user can retry; the label and
                // gradient are refreshed later by onResume.
                override fun onGranted(permissions: List<String>?, allGranted: Boolean) {
                    binding.startCallPhonePermission.isEnabled = !allGranted
                }
            })
    }

    fun requestContactsPermission() {
        PermissionUtils.with(this)
            .permissions(PermissionGroups.contactsPermissions)
            .request(object : PermissionCallback{
                override fun onDenied(permissions: List<String>?, doNotAskAgain: Boolean) {
                    if (doNotAskAgain && !permissions.isNullOrEmpty()) {
                        ToastUtils.showShort("允许读取联系人信息和通话记录权限被禁用，请到设置中打开")
                    }
                }

                override fun onGranted(permissions: List<String>?, allGranted: Boolean) {
                    binding.startContractPermission.isEnabled = !allGranted
                }
            })
    }

    fun requestFloatWindowPermission() {
        PermissionUtils.with(this)
            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
            .request(object : PermissionCallback{
                override fun onDenied(permissions: List<String>?, doNotAskAgain: Boolean) {
                    // The toast also requires the first denied entry to be SYSTEM_ALERT_WINDOW, so
                    // a list headed by any other permission shows nothing.
                    if (doNotAskAgain && !permissions.isNullOrEmpty() && permissions[0] == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                        ToastUtils.showShort("允许使用悬浮窗权限被禁用，请到设置中打开")
                    }
                }

                override fun onGranted(permissions: List<String>?, allGranted: Boolean) {
                    binding.startFloatWindowPermission.isEnabled = !allGranted
                }
            })
    }

    fun requestNotificationPermission() {
        PermissionUtils.with(this)
            .permissions(PermissionGroups.settingsPermissions)
            .request(object : PermissionCallback{
                override fun onDenied(permissions: List<String>?, doNotAskAgain: Boolean) {
                    if (doNotAskAgain && !permissions.isNullOrEmpty()) {
                        // Only the first denied permission picks the message; any value other than
                        // these two shows no toast.
                        when(permissions[0]) {
                            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE -> {
                                ToastUtils.showShort("允许使用通知权限被禁用，请到设置中打开")
                            }
                            Manifest.permission.WRITE_SETTINGS -> {
                                ToastUtils.showShort("允许修改系统设置权限被禁用，请到设置中打开")
                            }
                        }
                    }
                }

                override fun onGranted(permissions: List<String>?, allGranted: Boolean) {
                    binding.startNotificationPermission.isEnabled = !allGranted
                }
            })
    }

    /**
     * First stage of the chain: the window group is requested only if every permission here is
     * granted.
     */
    fun requestAllPermissions() {
        //多权限申请
        PermissionUtils.with(this)
            .permissions(PermissionGroups.callShowPermissions) //添加多个权限
            .request { permissions, allGranted -> onBasePermissionGranted(permissions, allGranted) }
    }

    fun onFinishPermissionGranted(permissions: List<String>?, allGranted: Boolean) {
        if (allGranted) {
            finish()
        }
    }

    /**
     * If any call-show permission is refused, the chain stops here and the screen stays open for
     * manual, per-row requests.
     */
    fun onBasePermissionGranted(permissions: List<String>?, allGranted: Boolean) {
        if (allGranted) {
            requestBasePermission()
        }
    }

    /**
     * Each id maps to exactly one request; views with other ids are ignored.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.start_contract_permission -> {
                requestContactsPermission()
            }
            R.id.start_call_phone_permission -> {
                requestCallPhonePermission()
            }
            R.id.start_float_window_permission -> {
                requestFloatWindowPermission()
            }
            R.id.start_notification_permission -> {
                requestNotificationPermission()
            }
            R.id.one_key_start -> {
                requestAllPermissions()
            }
        }
    }

    /**
     * Granted means showing the enabled label, disabling the button and applying the theme
     * gradient; otherwise the button is re-enabled and the gradient cleared, so a permission
     * revoked in settings brings the button back. The three methods below follow the same pattern
     * for their own groups.
     */
    fun updateContractButton() {
        if (PermissionGroups.hasContactsPermissions(this)) {
            binding.startContractPermission.text = "已开启"
            binding.startContractPermission.isEnabled = false
            binding.startContractPermission.setLinearGradientColorRes(com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color)
        } else {
            binding.startContractPermission.text = "去开启"
            binding.startContractPermission.isEnabled = true
            binding.startContractPermission.clearGradient()
        }
    }

    fun updateCallPhoneButton() {
        if (PermissionGroups.hasPhonePermissions(this)) {
            binding.startCallPhonePermission.text = "已开启"
            binding.startCallPhonePermission.isEnabled = false
            binding.startCallPhonePermission.setLinearGradientColorRes(com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color)
        } else {
            binding.startCallPhonePermission.text = "去开启"
            binding.startCallPhonePermission.isEnabled = true
            binding.startCallPhonePermission.clearGradient()
        }
    }

    /**
     * The state comes from hasOverlayPermission, not from the SYSTEM_ALERT_WINDOW result of the
     * runtime request.
     */
    fun updateFloatWindowButton() {
        if (PermissionGroups.hasOverlayPermission(this)) {
            binding.startFloatWindowPermission.text = "已开启"
            binding.startFloatWindowPermission.isEnabled = false
            binding.startFloatWindowPermission.setLinearGradientColorRes(com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color)
        } else {
            binding.startFloatWindowPermission.text = "去开启"
            binding.startFloatWindowPermission.isEnabled = true
            binding.startFloatWindowPermission.clearGradient()
        }
    }

    /**
     * The state comes from hasSettingsPermissions, the same group that
     * requestNotificationPermission asks for.
     */
    fun updateNotificationButton() {
        if (PermissionGroups.hasSettingsPermissions(this)) {
            binding.startNotificationPermission.text = "已开启"
            binding.startNotificationPermission.isEnabled = false
            binding.startNotificationPermission.setLinearGradientColorRes(com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color)
        } else {
            binding.startNotificationPermission.text = "去开启"
            binding.startNotificationPermission.isEnabled = true
            binding.startNotificationPermission.clearGradient()
        }
    }
}
