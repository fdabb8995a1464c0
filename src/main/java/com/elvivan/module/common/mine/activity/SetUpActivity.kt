/*
 * A settings screen. It links to the agreement pages, the version check, pure mode, logout and
 * account removal. In developer mode it also shows diagnostic values that can be copied to the
 * clipboard. onCreate records a page view, registers the clickable rows and fills their right-hand
 * text; onClick then dispatches on the view id. Results from the presenter come back through the
 * view callbacks: showAppVersion chooses between a toast and an update dialog, showHomeBanner
 * opens a web page, and showNoUpdate goes back to login.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.contract.AppVersionContract
import app.presenter.MainPresenter
import app.track.TrackConstants
import app.ui.getString
import app.ui.navigateAndFinish
import device.DeviceIdProvider
import androidx.core.os.bundleOf
import util.ToastHelper
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.databinding.ActivitySetUpBinding
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import oaid.OaidHelper
import com.lxj.xpopup.XPopup
import aop.Trace
import tracking.bindParamsWithRef
import app.ui.navigate

@AndroidEntryPoint
@Route(path = "/mine/SetUpActivity")
class SetUpActivity : Hilt_SetUpActivity<ActivitySetUpBinding, AppVersionContract.View2, MainPresenter>(), AppVersionContract.View2 {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless recording is allowed
        val isCanTrach = AppPreferences.isAllowRecording || AppPreferences.isKolAllowRecording
        if (!isCanTrach) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Tracks this page with the default parameters plus page_name set to settings.
        Tracker.setTrackNode(this, bindParamsWithRef(TrackConstants.getDefaultParams(), "page_name" to "settings"))
        setTitle("设置")
        binding.run {
            setClickListeners(
                userAgreement,
                userPrivacy,
                checkVersion,
                userMobile,
                logout,
                logoff,
                userToken,
                pushDevice,
                mobileOaid,
                pureMode,
                userAgent,
                serviceIssueId,
                buildAppName,
                buildAppPackage,
                buildJpushKey,
                buildPangleKey
            )
            // The row shows a v prefix in front of the string from AppUtils.getAppVersionName().
            checkVersion.setRightText("v${AppUtils.getAppVersionName()}")
            userMobile.setRightText(AppPreferences.getUserMobile())
            // Diagnostic rows are only shown in developer mode
            if (AppPreferences.isDevMode) {
                userToken.run {
                    visibility = View.VISIBLE
                    setRightText(DeviceIdProvider.token())
                }
                serviceIssueId.run {
                    visibility = View.VISIBLE
                    setRightText(DeviceIdProvider.serviceIssueId())
                }
                pushDevice.run {
                    visibility = View.VISIBLE
                    setRightText(JPushInterface.getRegistrationID(this@SetUpActivity))
                }
                userAgent.run {
                    visibility = View.VISIBLE
                    setRightText(DeviceIdProvider.userAgent())
                }
                // mobileOaid gets its text here, but its visibility is left as the layout sets it.
                mobileOaid.setRightText(OaidHelper.getOaid(this@SetUpActivity))
                buildTypName.run {
                    visibility = View.VISIBLE
                    // The build type shown is a fixed string, not read from the build.
                    setRightText("release")
                }
                hostUrl.run {
                    visibility = View.VISIBLE
                    setRightText(DeviceIdProvider.hostUrl)
                }
                buildAppName.run {
                    visibility = View.VISIBLE
                    setRightText(getString(com.elvivan.module.res.R.string.build_app_name))
                }
                buildAppPackage.run {
                    visibility = View.VISIBLE
                    setRightText(AppUtils.getAppPackageName())
                }
                buildJpushKey.run {
                    visibility = View.VISIBLE
                    // Reads the JPUSH_APPKEY meta-data entry declared for the app.
                    setRightText(MetaDataUtils.getMetaDataInApp("JPUSH_APPKEY"))
                }
                buildPangleKey.run {
                    visibility = View.VISIBLE
                    setRightText("YOUR_PANGLE_APP_ID")
                }
            }
        }
    }

    @Trace
    override fun onClick(view: View) {
        // Branches compare against binding ids, so each row needs its own id, and rows without a
        // listener never reach this method.
        when (view.id) {
            binding.userAgreement.id -> {
                // The type extra tells the two pages apart: 1 from the agreement row, 2 from the
                // privacy row.
                openUserAgreement(1)
            }

            binding.userPrivacy.id -> {
                openUserAgreement(2)
            }

            binding.checkVersion.id -> {
                // Nothing is shown here; the screen reacts only when the presenter calls back.
                presenter.checkVersion()
            }

            // Tapping the mobile row does nothing.
            binding.userMobile.id -> {
            }

            binding.logout.id -> {
                showLogoutConfirm()
            }

            binding.logoff.id -> {
                showLogoffConfirm()
            }
            binding.userToken.id -> {
                // Copies the row's right-hand text, which is the value set in onCreate.
                ClipboardUtils.copyText(binding.userToken.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.serviceIssueId.id -> {
                ClipboardUtils.copyText(binding.serviceIssueId.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.pushDevice.id -> {
                ClipboardUtils.copyText(binding.pushDevice.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.userAgent.id -> {
                ClipboardUtils.copyText(binding.userAgent.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.mobileOaid.id -> {
                ClipboardUtils.copyText(binding.mobileOaid.rightText)
                ToastHelper.show("已复制OAID")
            }
            binding.pureMode.id -> {
                navigateAndFinish("/mine/PureModeActivity")
            }
            binding.buildAppName.id -> {
                ClipboardUtils.copyText(binding.buildAppName.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.buildAppPackage.id -> {
                ClipboardUtils.copyText(binding.buildAppPackage.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.buildJpushKey.id -> {
                ClipboardUtils.copyText(binding.buildJpushKey.rightText)
                ToastHelper.show("已复制到剪切板")
            }
            binding.buildPangleKey.id -> {
                ClipboardUtils.copyText(binding.buildPangleKey.rightText)
                ToastHelper.show("已复制到剪切板")
            }
        }
    }

    /**
     * Only a true result from the dialog listener calls presenter.loadHomeBanners, and any
     * follow-up comes from the presenter. Any other result leaves the screen as it is.
     */
    fun showLogoffConfirm() {
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
            MessageXPopup(this).apply {
                setDialogContent("提示", "确定注销账户吗？", "取消", "注销账户")
                setOnMessageClickListener {
                    if (it) {
                        this@SetUpActivity.presenter.loadHomeBanners()
                    }
                }
            }
        ).show()
    }

    /**
     * Same dialog with different text. A true result goes to the login screen with null extras and
     * the true flag.
     */
    fun showLogoutConfirm() {
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
            MessageXPopup(this).apply {
                setDialogContent("提示", "确定退出登录吗？", "取消", "退出登录")
                setOnMessageClickListener {
                    if (it) {
                        this@SetUpActivity.navigateAndFinish("/app/entrance/LoginActivity", null, true)
                    }
                }
            }
        ).show()
    }

    /**
     * type is passed unchanged as the type extra; this screen only ever sends 1 or 2.
     */
    fun openUserAgreement(type: Int) {
        navigate("/app/entrance/UserAgreementActivity", bundleOf("type" to type))
    }

    /**
     * A true isNewVersion only shows the up-to-date toast. False opens the update dialog filled
     * from the same bean.
     */
    override fun showAppVersion(appVersionBean: AppVersionBean) {
        if (appVersionBean.isNewVersion()) {
            ToastHelper.show("已经是最新版本")
        } else {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(
                AppUpdateXPopup(this).apply { setUpdateInfo(appVersionBean) }
            ).show()
        }
    }

    /**
     * Opens the banner's url in the web view, with the banner name as the title.
     */
    override fun showHomeBanner(bannerBean: BannerBean) {
        navigateAndFinish("/mine/WebViewActivity", bundleOf("url" to bannerBean.url, "title" to bannerBean.name))
    }

    /**
     * Goes back to login with the same arguments the logout confirmation uses.
     */
    override fun showNoUpdate() {
        navigateAndFinish("/app/entrance/LoginActivity", null, true)
    }
}
