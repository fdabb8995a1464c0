/*
 * Sells and applies a video as the phone's incoming-call show: the screen previews the looping
 * video, takes a WeChat or Alipay payment, then turns the video into a ringtone. The pay button
 * runs a device check and a login check, then asks the presenter to pay. Once payment is done,
 * showDone reveals the set button and calls prepareCallShow, which gathers call-show and storage
 * permissions before asking the presenter to bind the video. The presenter's View2 callbacks then
 * open the export popup, report progress and call showLoginPrompt, which takes either the Huawei
 * Android Q route or the FFmpeg audio route. Both routes store the video id and end on the success
 * page.
 */
package com.elvivan.module.common.face.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_SETTINGS
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import animation.AnimationHelper
import aop.Permissions
import aop.SingleClick
import app.core.AppPreferences
import app.core.FfmpegHelper
import app.core.MediaStoreHelper
import app.core.OneKeyLogin
import app.core.PermissionGroups
import app.core.RingtoneHelper
import app.core.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import app.face.LoginPayPresenter
import app.popup2.EmptyPopupListener
import app.ui.navigateAndFinish
import changeface.AccountContract
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivitySetCallShowPayBinding
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.lxj.xpopup.core.BasePopupView
import device.DeviceIdProvider
import com.lxj.xpopup.XPopup
import util.ToastHelper as ToastUtils
import videoplayer.VideoPlayer

/**
 * 动态视频设置来电秀-> 支付 功能
 */
@AndroidEntryPoint
@Route(path = "/face/SetCallShowPreviewActivity")
class SetCallShowPayActivity :
    Hilt_SetCallShowPayActivity<ActivitySetCallShowPayBinding, AccountContract.View, LoginPayPresenter>(),
    AccountContract.View {
    /**
     * Created lazily by showExportPopup and shared by every later progress update; the FFmpeg
     * callbacks dereference it with !!, so they rely on the popup having been shown first.
     */
    private var exportPopup: ExportWaitingXPopup? = null

    //支付-按钮动画
    private var animatorSet: AnimatorSet? = null

    //支付方式：1:微信 2:支付宝 default:1
    private var payType = 1

    /**
     * The four routed fields are filled by the generated injector from intent extras; the
     * initializers are the fallbacks used when an extra is absent.
     */
    @Autowired(name = "videoId")
    @JvmField
    var mVideoId: Long = 0

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String = ""

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String = ""

    /**
     * The price goes straight into the button label, so a missing extra shows the literal "x" as
     * the amount.
     */
    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: String? = "x"

    private var mobileLoginPopup: MobileLoginXPopup? = null

    /**
     * 点击
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()//关闭页面

            R.id.wx_pay_layout -> {//微信支付
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> { //支付宝支付
                payType = 2
                updatePayTypeSelection()
            }

            /**
             * 确认支付
             */
            R.id.start_pay -> {
                // Rejects devices whose brand reports Huawei while Build.MANUFACTURER does not,
                // before any login or payment starts.
                if (!Build.MANUFACTURER.equals("Huawei", true) && DeviceIdProvider.getBrand().equals("Huawei", true)) {
                    ToastUtils.show("抱歉，您的手机暂时不支持设置来电秀")
                    return
                }

                // Tourist accounts must log in before paying; the payment is not resumed
                // afterwards, so the user taps the button again.
                if (AppPreferences.isTourist2) {
                    loginByOneKey()
                    return
                }

                // Any value other than 1 is treated as Alipay.
                if (payType == 1) {
                    presenter.removeAccount(mVideoId)
                } else {
                    presenter.loadAccount(mVideoId)
                }
            }

            R.id.set_call_show -> prepareCallShow()
        }
    }


    /**
     * Returns the inverse of the base class's answer.
     */
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * 初始化布局
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.run {
            setClickListeners(pageFinish, wxPayLayout, aliPayLayout, startPay, setCallShow)

            // For example, a price of "6" gives the label "支付6元，设为来电显示".
            startPay.text = "支付" + mVideoPrice + "元，设为来电显示"

            /* 预览-视频播放 */
            videoPlayer.run {
                setTXVodPlayer(VideoPlayer(this@SetCallShowPayActivity))
                setLoop(true)
                setThumb(mVideoCover)
                play(mVideoUrl)
            }
            updatePayTypeSelection()
            /* 支付按钮样式 */
            startPay.post {
                animatorSet = AnimationHelper.startButtonAnimation(startPay)
            }
        }
    }

    private fun prepareCallShow() {
        // The Huawei Android Q route skips the call-show permission screen entirely.
        if (!RingtoneHelper.isHuaweiAndroidQ() && !PermissionGroups.hasCallShowPermissions(this)) {
            // The result code and intent are ignored; permissions are checked again on return, and
            // if they are still missing the flow stops silently.
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()) { _/*resultCode*/, _/*intent*/ ->
                if (PermissionGroups.hasCallShowPermissions(this)) {
                    requestDownloadPermission()
                }
            }
            return
        }
        requestDownloadPermission()
    }

    /**
     * 支付完成
     */
    override fun showDone() {
        // Hides the payment controls and shows the set button, so that a retry can reach
        // prepareCallShow without paying again.
        binding.groupPay.visibility = View.GONE
        binding.setCallShow.visibility = View.VISIBLE
        prepareCallShow()
    }

    /**
     * Despite its name, this callback reports a failed setup to the user.
     */
    override fun showLoading() {
        exportPopup?.dismiss()
        ToastUtils.show("来电显示设置失败")
    }

    /**
     * The presenter opens the waiting popup through this callback; showProgress then feeds it.
     */
    override fun hideLoading4() {
        showExportPopup()
    }

    override fun showProgress(progress: Int) {
        exportPopup?.setProgress(progress)
    }

    /**
     * The permission aspect guards the presenter call, so binding runs only with storage access.
     */
    @Permissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    internal fun requestDownloadPermission() {
        presenter.bindAccount(mVideoId, mVideoUrl)
    }

    private fun setRingtone() {
        // Huawei Android Q takes the video file itself as the ringtone; other devices get an audio
        // track extracted from it.
        if (RingtoneHelper.isHuaweiAndroidQ()) {
            setHuaweiVideoRingtone()
        } else {
            exportVideoRingtone()
        }
    }

    @Permissions(WRITE_SETTINGS)
    internal fun setHuaweiVideoRingtone() {
        // Uses the video file saved under the video id; on success only a simulated countdown
        // fills the progress bar, because the insert gives no progress of its own.
        if (RingtoneHelper.insertRingtoneFile(this, StoragePaths.getCallShowVideoFile(mVideoId))) {
            // 保存来电显示动态视频id
            AppPreferences.setCallShowVideoId(mVideoId)
            startCountdown()
        } else {
            exportPopup?.dismiss()
            ToastUtils.show("来电显示设置失败")
        }
    }

    /**
     * After a successful login the one-key pre-login state is reset.
     */
    override fun dismissLoading6() {
        ToastUtils.show("登录成功")
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup?.dismiss()
    }

    override fun onRetry() {
        mobileLoginPopup?.startSmsCountDown()
    }

    /**
     * Reached from the presenter once the video is ready, and it starts the ringtone step.
     */
    override fun showLoginPrompt() {
        setRingtone()
    }

    /**
     * 设置视频铃声
     */
    private fun exportVideoRingtone() {
        // Any file already at the target path is deleted when the FileUtils check passes, so
        // extraction writes into a fresh file.
        val ringtoneFile = StoragePaths.getCallShowAudioPath(mVideoId).apply {
            if (FileUtils.isFileExists(this)) {
                FileUtils.delete(this)
            }
        }
        FfmpegHelper.extractAudio(
            StoragePaths.getCallShowVideoFile(mVideoId),
            ringtoneFile,
            object : FfmpegHelper.FfmpegCallback {
                override fun onStart() {
                    exportPopup!!.run {
                        setMessageContent("正在为您设置来电秀，请稍后")
                        setProgress(0)
                    }
                }

                override fun onProgress(progressTime: Int) {
                    // Scales elapsed time against the preview player's duration; for example, 3000
                    // of 12000 gives 25. Without a player or with a zero duration the update is
                    // skipped, which also avoids dividing by zero.
                    val progress = if (binding.videoPlayer.vodPlayer != null && binding.videoPlayer.vodPlayer!!
                            .getDuration() > 0F
                    ) (progressTime * 100F / binding.videoPlayer.vodPlayer!!.getDuration()).toInt() else return
                    exportPopup!!.setProgress(progress)
                }

                override fun onSuccess(audioPath: String) {
                    exportPopup!!.dismiss()
                    // Above Android 10 the audio is copied into Downloads through MediaStore and
                    // set from the returned Uri; on older versions the file path is inserted
                    // directly.
                    val ringtoneSet = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // 将音频文件添加到 MediaStore
                        val audioUri = MediaStoreHelper.copyToDownloads(
                            this@SetCallShowPayActivity,
                            audioPath, "CallShow"
                        )
                        RingtoneHelper.setRingtoneFromUri(this@SetCallShowPayActivity, audioUri)
                    } else {
                        // 将铃声添加到铃声目录
                        RingtoneHelper.insertRingtoneFile(
                            this@SetCallShowPayActivity,
                            audioPath
                        )
                    }
                    if (ringtoneSet) {
                        AppPreferences.setCallShowVideoId(mVideoId)
                    }
                    openSuccessPage()
                }

                override fun onFailure(error: String) {
                    exportPopup!!.dismiss()
                    ToastUtils.show("来电显示设置失败")
                }
            })
    }

    /**
     * 登录协议
     *
     * @param phone   用户电话
     * @param smsCode 验证码
     */
    private fun postLoginAgreement(phone: String, smsCode: String) {
        // The 200 ms delay lets the login popup settle before the agreement popup opens on top of
        // it.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        LoginUserAgreementXPopup(this).apply {
                            // Accepting the agreement logs in with the same phone and code that
                            // the login popup collected.
                            setOnStartLoginClickListener {
                                presenter.login(phone, smsCode)
                            }
                        })
                    .show()
            }, 200)
    }

    private fun updatePayTypeSelection() {
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * 展示导出视频自定义弹窗
     */
    private fun showExportPopup() {
        // One instance is reused, so progress and message are reset to 0 and the default text each
        // time it is shown.
        if (exportPopup == null) {
            exportPopup = ExportWaitingXPopup(this@SetCallShowPayActivity)
        }
        if (exportPopup!!.isShow()) return
        exportPopup!!.run {
            setProgress(0)
            setMessageContent("正在为您设置来电秀，请稍后")
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onShow(popupView: BasePopupView) {
                    // An ad is loaded only once the popup is actually on screen.
                    exportPopup?.loadFeedAd(this@SetCallShowPayActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * 展示手机号登录自定义弹窗
     */
    private fun showMobileLoginPopup() {
        if (mobileLoginPopup == null) {
            // The listener is attached once, when the popup is first built; later calls reuse the
            // same instance and its input.
            mobileLoginPopup = MobileLoginXPopup(this).apply {
                setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onSendSmsCode(phone: String) {
                        presenter.sendCode(phone)
                    }

                    override fun onLogin(directly: Boolean, phone: String, smsCode: String) {
                        // A direct login skips the agreement popup; otherwise the agreement must
                        // be accepted before presenter.login runs.
                        if (directly) {
                            presenter.login(phone, smsCode)
                        } else {
                            postLoginAgreement(phone, smsCode)
                        }
                    }
                })
            }
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup)
            .show()
    }

    private fun startCountdown() {
        exportPopup?.setProgress(0)
        // Ticks every 100 ms.
        val timer = CountTimer(this, 100L)
        timer.setListener(object : CountTimerListener {
            override fun onTick(leftTime: Long) {
                // Progress is leftTime / 100 * 2 with integer division; for example, 2550 gives 25
                // * 2 = 50 and 5000 gives 100.
                if (leftTime <= 5000) {
                    exportPopup?.setProgress(
                        (leftTime / 100 * 2).toInt()
                    )
                } else {
                    // Once leftTime passes 5000 the timer stops itself, progress is forced to 100,
                    // and the success page opens.
                    timer.cancel()
                    //设置成功
                    exportPopup?.setProgress(100)
                    exportPopup?.dismiss()
                    openSuccessPage()
                }
            }
        })
        timer.start()
    }

    /**
     * 打开设置成功界面
     */
    private fun openSuccessPage() {
        navigateAndFinish(
            "/face/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to mVideoId,
                "videoCover" to mVideoCover
            ), true
        )
    }

    private fun loginByOneKey() {
        // Without a successful pre-login, the one-key page is skipped and the SMS login popup is
        // used.
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(this, true, object : OneKeyLogin.OneKeyLoginListener {
                override fun onAuthEvent(code: Int, obj: String?) {
                    // Only auth event 2 clears the loading dialog; other events leave it showing.
                    if (code == 2) {
                        hideLoading()
                    }
                }

                override fun onResult(code: Int, token: String?) {
                    when (code) {
                        // The token from the one-key page is handed to the presenter for
                        // verification.
                        6000 -> {
                            LogUtils.e("极光认证token获取成功")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            presenter.verifyCode(token)
                        }

                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                        }

                        -1 -> { hideLoading(); showMobileLoginPopup() }

                        else -> {
                            hideLoading()
                            showMobileLoginPopup()
                        }
                    }
                }
            })
        } else {
            showMobileLoginPopup()
        }
    }

    /* ---------------------- ---------------------- ---------------------- -----------------------
     * Activity 生命周期
     * ---------------------- ---------------------- ---------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //[关闭录屏] 防录屏
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // 状态栏适配
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        // 状态栏填充
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player and the looping button animation are released here, since both would outlive
        // the view.
        binding.videoPlayer.release()
        animatorSet?.cancel()
        animatorSet = null
    }
}
