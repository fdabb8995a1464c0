/*
 * Shows a looping preview of a video wallpaper with the current time and date, lets the user pick
 * one of two payment options, and then drives the paid flow through to setting that video as the
 * live wallpaper. Clicks go through onClick. A tourist is sent first to one-key login, falling
 * back to a reusable SMS login popup, while a logged-in user triggers a presenter call chosen by
 * payType. The presenter then calls back into the AccountBindContract.View overrides, which show
 * the progress popup, run a five-second progress countdown, reveal the set-wallpaper button and
 * ask for the sound mode. Popups are created lazily and kept in fields, so later callbacks reach
 * the same instances.
 */
package com.elvivan.module.common.face.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf

import animation.AnimationHelper

import aop.Permissions
import aop.SingleClick

import changeface.AccountBindContract

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetWallPagerPayBinding
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

import app.core.AppPreferences
import app.core.OneKeyLogin

import dagger.hilt.android.AndroidEntryPoint

import app.face.AccountPayPresenter
import app.popup2.EmptyPopupListener

import app.ui.navigateAndFinish

import videoplayer.VideoPlayer

import wallpaper.WallpaperHelper

/**
 * 设置壁纸支付页面
 */
@AndroidEntryPoint
@Route(path = "/face/SetWallPagerPayActivity")
class SetWallPagerPayActivity :
    Hilt_SetWallPagerPayActivity<ActivitySetWallPagerPayBinding, AccountBindContract.View, AccountPayPresenter>(),
    AccountBindContract.View {

    /**
     * Created on first use by showProgressDialog and reused. The countdown, showProgress and
     * showLoading all act on this one instance and do nothing while it is null.
     */
    private var progressPopup: ExportWaitingXPopup? = null
    private var messagePopup: MessageXPopup? = null
    /**
     * Holds the button animation started in initView so that onDestroy can cancel it.
     */
    private var buttonAnimator: AnimatorSet? = null

    /**
     * Filled from the launching intent by the ARouter syringe, and stays 0 when the extra is
     * absent. It is passed to every presenter call, stored as previewWallPagerVideoId and
     * forwarded to the success page.
     */
    @Autowired(name = "videoId")
    @JvmField
    var mVideoId: Long = 0

    // 登录弹框
    private var loginPopup: MobileLoginXPopup? = null

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String = ""

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String = ""

    /**
     * Inserted verbatim into the pay button text, so when no price extra arrives the button shows
     * the default x in place of an amount.
     */
    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: String? = "x"

    /**
     * Starts as 1 so the first option shows as selected. onClick changes it, and
     * updatePayTypeSelection mirrors it onto the two layouts.
     */
    private var payType = 1 // 1 微信；2 支付宝

    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // All five views are routed to onClick, which dispatches on the view id.
        setClickListeners(
            binding.pageFinish,
            binding.wxPayLayout,
            binding.aliPayLayout,
            binding.startPay,
            binding.setWallPager
        )

        // 设置价格
        binding.startPay.text = "支付${mVideoPrice}元，设为壁纸"

        // Configure video player
        binding.videoPlayer.let { player ->
            player.setTXVodPlayer(VideoPlayer(this))
            player.setRenderMode(0)
            player.setLoop(true)
            player.setThumb(mVideoCover)
            player.startPlay(mVideoUrl)
        }

        val now = TimeUtils.getNowMills()
        binding.mobileTime.text = TimeUtils.millis2String(now, "HH:mm")
        binding.mobileDate.text =
            "${TimeUtils.millis2String(now, "MM月dd日")}  ${TimeUtils.getChineseWeek(now)}"

        // 默认选微信
        updatePayTypeSelection()

        // 启动特效动画
        binding.startPay.post {
            // Posted so it runs on the UI thread once the button is attached. The returned set is
            // kept so it can be cancelled later.
            buttonAnimator = AnimationHelper.startButtonAnimation(binding.startPay)
        }
    }

    /**
     * 初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window flag is added only when both recording preferences are false.
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(8192)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        // 初始化view
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The player follows the activity lifecycle: it is resumed here, paused in onPause and
        // released in onDestroy.
        binding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器
        binding.videoPlayer.release()
        // Cancelling and clearing the animator keeps the button effect from running after the
        // activity is destroyed.
        buttonAnimator?.cancel()
        buttonAnimator = null
    }

    /**
     * 延迟显示用户协议弹框
     */
    fun showLoginAgreementDelayed(mobile: String, smsCode: String) {
        // Shows the agreement popup 200 ms later on the main looper. Confirming it logs in with
        // the number and code captured here, which is the same call made directly when the
        // agreement box is already ticked.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this@SetWallPagerPayActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoginUserAgreementXPopup(this@SetWallPagerPayActivity).apply {
                    // 设置回调
                    setOnStartLoginClickListener {
                        presenter.login(mobile, smsCode)
                    }
                })
                .show()
        }, 200)
    }
    /**
     * 手机登录
     */
    private fun showMobileLogin() {
        // The popup and its listener are built only once; later calls show the same instance
        // again.
        if (loginPopup == null) {
            loginPopup = MobileLoginXPopup(this).also {
                it.setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onSendSmsCode(mobile: String) {
                        presenter.sendCode(mobile)
                    }

                    // isSelected decides whether the agreement popup must be passed before logging
                    // in.
                    override fun onLogin(isSelected: Boolean, mobile: String, smsCode: String) {
                        if (isSelected) {
                            presenter.login(mobile, smsCode)
                        } else {
                            showLoginAgreementDelayed(mobile, smsCode)
                        }
                    }
                })
            }
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(loginPopup)
            .show()
    }
    /**
     * 显示设置壁纸进度弹框
     */
    private fun showProgressDialog() {
        if (progressPopup == null) {
            progressPopup = ExportWaitingXPopup(this)
        }
        // Returns early when D() reports true, so a second call neither resets the progress nor
        // shows the popup again.
        if (progressPopup?.isShow() == true) {
            return
        }
        progressPopup?.setProgress(0)
        progressPopup?.setMessageContent("正在为您设置壁纸，请稍后")

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                // When the builder invokes this callback, the popup's loadAd is called with this
                // activity.
                override fun onCreated(popupView: BasePopupView) {
                    progressPopup?.loadFeedAd(this@SetWallPagerPayActivity)
                }
            })
            .asCustom(progressPopup)
            .show()
    }

    private fun startOneKeyLogin() {
        // Without a successful pre-login, the one-key page is skipped and the SMS popup is shown
        // at once.
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(
                this@SetWallPagerPayActivity,
                true,
                object : OneKeyLogin.OneKeyLoginListener {
                    override fun onResult(code: Int, content: String?) {
                        when (code) {
                            // Code 6000 carries a token in content. The auth page is dismissed and
                            // the token goes to presenter.verifyCode.
                            6000 -> {
                                LogUtils.e("极光认证token：${content}")
                                hideLoading()
                                // 关闭授权页面
                                JVerificationInterface.dismissLoginAuthActivity()
                                presenter.verifyCode(content)
                            }

                            -1 -> {
                                // Code -1 switches straight to the SMS popup.
                                hideLoading()
                                showMobileLogin()
                            }

                            6002 -> {
                                LogUtils.e("用户取消获取loginToken")
                                hideLoading()
                                JVerificationInterface.dismissLoginAuthActivity()
                            }

                            else -> {
                                // Any other code hides the loading view and falls back to the SMS
                                // popup.
                                hideLoading()
                                showMobileLogin()
                            }
                        }
                    }

                    override fun onAuthEvent(code: Int, content: String?) {
                        // Auth event code 2 only hides the loading view; all other events are
                        // ignored.
                        if (code == 2) {
                            hideLoading()
                        }
                    }
                }
            )
        } else {
            showMobileLogin()
        }
    }

    @Permissions(
        value = [
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    internal fun requestDownloadPermission() {
        // The annotation requests both storage permissions before this body runs. The presenter
        // then receives the video id and URL.
        presenter.bindAccount(mVideoId, mVideoUrl)
    }

    @Permissions(
        value = [
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ]
    )
    internal fun setWallPager() {
        // The id is stored before the helper is called. navigateToSuccess runs only from the
        // helper's callback.
        AppPreferences.previewWallPagerVideoId = mVideoId

        // 设置成功后跳转成功页面
        WallpaperHelper.setLiveWallpaper(this) {
            navigateToSuccess()
        }
    }

    /**
     * 更新支付布局显示
     */
    private fun updatePayTypeSelection() {
        // Exactly one layout is selected when payType is 1 or 2; any other value would select
        // neither.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * 跳转成功页面
     */
    private fun navigateToSuccess() {
        // The success page receives the same video id and cover this page was opened with.
        navigateAndFinish(
            "/face/SetWallPagerSuccessActivity",
            bundleOf(
                "videoId" to mVideoId,
                "videoCover" to mVideoCover
            ),
            true
        )
    }

    private fun startCountdown() {
        progressPopup?.setProgress(0)
        // CountTimer is created with an interval of 100, and each tick maps time to a percentage.
        val timer = CountTimer(this, 100)

        timer.setListener(object : CountTimerListener {
            override fun onTick(time: Long) {
                // While time is at most 5000, progress is (time / 100) * 2. For example, 2500
                // gives 25 * 2 = 50 and 5000 gives 100. Integer division drops remainders, so 2550
                // also gives 50.
                if (time <= 5000) {
                    progressPopup?.setProgress(((time / 100).toInt()) * 2)
                } else {
                    // The first tick past 5000 cancels the timer, forces progress to 100, calls
                    // p() on the popup and sets the wallpaper, so setWallPager runs once per
                    // countdown.
                    timer.cancel()
                    progressPopup?.setProgress(100)
                    progressPopup?.dismiss()
                    //设置壁纸
                    setWallPager()
                }
            }
        })
        timer.start()
    }

    /***
     * 开始倒计时，结束后设置壁纸
     */
    override fun showLoginPrompt() {
        // This presenter callback only starts the countdown; the wallpaper is set when the
        // countdown ends.
        startCountdown()
    }

    /***
     * 验证码发送成功（用于手机登录）
     */
    override fun onRetry() {
        // Starts the SMS resend countdown on the login popup, if one has been created.
        loginPopup?.startSmsCountDown()
    }

    /***
     * 登录成功
     */
    override fun onLoginSuccess() {
        com.hjq.toast.Toaster.show("登录成功")
        // After login, the one-key pre-login state is reset and p() is called on the SMS popup if
        // it exists.
        OneKeyLogin.resetPreLogin(this@SetWallPagerPayActivity)
        loginPopup?.dismiss()
    }

    /***
     * 更新进度
     * @param progress 进度
     */
    override fun showProgress(progress: Int) {
        progressPopup?.setProgress(progress)
    }

    /***
     * 壁纸设置失败
     */
    override fun showLoading() {
        // Handles the failure path by calling p() on the progress popup and then passing the
        // failure text to cc.p_2.B.
        progressPopup?.dismiss()
        com.hjq.toast.Toaster.show("壁纸设置失败")
    }

    /**
     * 显示进度弹框
     */
    override fun showProgressPopup() {
        showProgressDialog()
    }

    /**
     * 显示设置壁纸按钮并弹出声音设置
     */
    override fun showDone() {
        // Swaps the loading view for the set-wallpaper button, then asks for the sound mode.
        // Either choice in that dialog leads on to requestDownloadPermission.
        binding.groupPay.visibility = View.GONE
        binding.setWallPager.visibility = View.VISIBLE
        showSoundSettingDialog()
    }

    /**
     * ===================================
     * 按钮点击回调
     * ===================================
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }

            // A tourist must log in first. Otherwise payType 1 calls presenter.removeAccount and
            // any other value calls presenter.loadAccount, both with the video id.
            R.id.start_pay -> {
                if (AppPreferences.isTourist()){
                    startOneKeyLogin()
                }else{
                    //使用微信支付
                    if (payType == 1){
                        presenter.removeAccount(mVideoId)
                    }else{
                        presenter.loadAccount(mVideoId)
                    }
                }
            }

            // This button only becomes visible in showDone, after the presenter reports
            // completion.
            R.id.set_wall_pager -> setWallPager()
        }
    }

    private fun showSoundSettingDialog() {
        if (messagePopup == null) {
            messagePopup = MessageXPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButtonColor(false)
                // wallPagerVoiceOn is stored as the inverse of isSelected. Either choice then
                // continues to requestDownloadPermission.
                setOnMessageClickListener { isSelected ->
                    AppPreferences.wallPagerVoiceOn = !isSelected
                    requestDownloadPermission()
                }
            }
        }
        // Each call shows the cached popup instance again.
        XPopup.Builder(this).asCustom(messagePopup).show()
    }
}
