/*
 * Shows a waiting screen while a face-swap video task is processed, then opens the result screen
 * or a failure popup. Non-members with a positive wait_time first run a countdown of wait_time
 * seconds. When it ends, or at once for members and zero waits, a 5-second polling timer asks the
 * presenter for the result. The presenter answers through showSuccess, which polls again until a
 * video URL arrives, or showCount, which stops polling. The VIP button pauses whichever timer
 * waitFinished marks as active, and a successful purchase skips any countdown left.
 */
package com.elvivan.module.common.face.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.databinding.ActivityChangeFaceWaitingBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceMessageXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

import changeface.ChangeFaceSuccessContract

import app.core.AppPreferences

import app.face.FaceTaskPresenter

import app.ui.getColor
import app.ui.loadImage
import app.ui.navigateAndFinish

import dagger.hilt.android.AndroidEntryPoint
import app.popup2.EmptyPopupListener

/**
 * 换脸制作中页面
 */
@AndroidEntryPoint
@Route(path = "/face/ChangeFaceWaitingActivity")
class ChangeFaceWaitingActivity : Hilt_ChangeFaceWaitingActivity<ActivityChangeFaceWaitingBinding, ChangeFaceSuccessContract.View, FaceTaskPresenter>(), ChangeFaceSuccessContract.View {

    /**
     * Route extra whose w_file is shown in the face image and which is passed on to the success
     * screen; initView dereferences it with !!, so launching without it throws.
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var changeFaceBean: ChangeFaceBean? = null
    /**
     * Supplies wait_time in seconds and the task_id used for polling; both are read with !!, so
     * the screen needs this extra.
     */
    @JvmField
    @Autowired(name = "changeFaceTaskBean")
    var changeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * False only while the countdown runs; onClick and its purchase callback use it to pick which
     * timer to pause or resume.
     */
    private var waitFinished = false

    // 当前展示的信息流广告，页面销毁时释放
    private var nativeAd: GMNativeAd? = null

    /**
     * Stays 1 when the extra is absent; it is only forwarded to the success screen.
     */
    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom = 1

    // 等待倒计时，结束后开始轮询结果
    private val countDownTimer: CountDownTimer by lazy {
        // Lazy so it reads the bean after injection; for example wait_time 30 gives 30000 ms in
        // 1000 ms ticks.
        CountDownTimer(this, changeFaceTaskBean!!.wait_time.toLong() * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.CountDownTimerListener {
                override fun onFinish() {
                    // Set before polling starts so later clicks act on the polling timer rather
                    // than the finished countdown.
                    waitFinished = true
                    countDownTimer.cancel()

                    countTimer.start()
                }
            })
        }
    }

    // 轮询换脸是否制作成功
    private val countTimer: CountTimer by lazy {
        // Ticks every 5000 ms; each tick drives one result query.
        CountTimer(this, 5 * 1000L).apply {
            setListener(object : CountTimer.CountTimerListener {
                override fun onTick(millis: Long) {
                    // The timer is paused right after the query so only one request is pending;
                    // showSuccess starts it again and showCount cancels it.
                    presenter.queryResult(changeFaceTaskBean!!.task_id)
                    countTimer.pause()
                }
            })
        }
    }

    /**
     * One reused popup; clicking it finishes the activity, which is how back navigation leaves
     * this screen.
     */
    private val experiencePopup by lazy {
        ChangeFaceExperienceMessageXPopup(this).apply {
            setCancelContent("确定")
            setOnViewClickListener {
                finish()
            }
        }
    }

    /**
     * Listeners are set before render(); a successful render swaps the ad's view into the
     * container and shows it, and a dislike empties, hides and destroys it.
     */
    private fun showNativeAd(ad: GMNativeAd) {
        nativeAd = ad
        ad.setDislikeCallback(this, object : GMDislikeCallback {

            override fun onShow() {

            }

            override fun onSelected(position: Int, value: String?) {
                binding.adContainerView.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
                ad.destroy()
                nativeAd = null
            }

            override fun onCancel() {
            }

            override fun onRefuse() {
            }
        })

        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {

            }

            override fun onAdClick() {

            }

            override fun onRenderSuccess(width: Float, height: Float) {
                binding.adContainerView.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(ad.expressView)
                }
            }

            override fun onRenderFail(view: View, errorMsg: String, code: Int) {

            }
        })

        ad.render()
    }

    override fun showSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        // A null or empty video means the task is not done yet, so polling continues; otherwise
        // the bean, video URL and pageStartFrom go to the success screen and this one finishes.
        if (changeFaceSuccessBean.video.isNullOrEmpty()) {
            this.countTimer.start()
        } else {
            navigateAndFinish(
                "/face/ChangeVideoFaceSuccessActivity",
                bundleOf("changeFaceBean" to changeFaceBean, "videoUrl" to changeFaceSuccessBean.video, "pageStartFrom" to mPageStartFrom),
                true
            )
        }
    }

    /**
     * 显示体验提示弹框
     */
    private fun showExperiencePopup() {
        if (experiencePopup.isShow()) return
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).asCustom(experiencePopup).show()
    }

    /**
     * Routed through onBackPressed so the title-bar button also shows the popup instead of
     * closing.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    fun initView() {
        setClickListeners(binding.startVipCenter)

        binding.faceImage.loadImage(changeFaceBean!!.w_file)

        // Only the first loaded ad is shown, and an empty list leaves the container untouched.
        if (AppPreferences.isDefaultADShow2()) {
            GMFeedADManager(this).apply {
                setLoadCallback(object : GMNativeAdLoadCallback {
                    override fun onAdLoaded(ads: List<GMNativeAd>) {
                        if (ads.isEmpty()) return
                        showNativeAd(ads[0])
                    }

                    override fun onAdLoadedFail(adError: AdError) {
                        com.blankj.utilcode.util.LogUtils.e(adError.toString())
                    }
                })
            }.loadAd("YOUR_GROMORE_FEED_AD_ID", me.charity.core.R.dimen.dp_339)
        }

        // Only non-members with a positive wait_time see the VIP button and the countdown;
        // everyone else goes straight to polling.
        if (!AppPreferences.isAnyMember) {
            if (changeFaceTaskBean!!.wait_time > 0) {
                waitFinished = false
                binding.startVipCenter.visibility = View.VISIBLE
                this.countDownTimer.start()
            } else {
                waitFinished = true
                this.countTimer.start()
            }
        } else {
            waitFinished = true
            this.countTimer.start()
        }
    }

    /**
     * Polling stops before either popup opens; -2 picks the failed popup and any other count the
     * error popup, each given a callback whose h finishes the activity.
     */
    override fun showCount(count: Int) {
        this.countTimer.cancel()
        if (count == -2) {
            // 换脸失败
            XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView) {
                    finish()
                }
            }).asCustom(ChangeFaceFailedXPopup(this)).show()
        } else {
            XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView) {
                    finish()
                }
            }).asCustom(ChangeFaceErrorXPopup(this)).show()
        }
    }

    /**
     * Back never closes the screen directly; it only shows the experience popup.
     */
    override fun onBackPressed() {
        showExperiencePopup()
    }

    override fun onClick(v: View) {
        // The active timer is paused while the VIP center is open.
        if (waitFinished) {
            this.countTimer.pause()
        } else {
            this.countDownTimer.pause()
        }
        // On RESULT_OK the button is hidden and a running countdown is cancelled in favour of
        // polling; any other result resumes the timer that was paused.
        startActivityLauncher.launch(VIPCenterActivity::class.java, bundleOf("isCustomAnim" to true, "orderFrom" to "face_video")) { resultCode, _ ->
            // 开通会员后不再等待倒计时，直接轮询结果
            if (resultCode == Activity.RESULT_OK) {
                binding.startVipCenter.visibility = View.GONE
                if (waitFinished) {
                    this.countTimer.resume()
                } else {
                    this.countDownTimer.cancel()
                    this.countTimer.start()
                }
            } else {
                if (waitFinished) {
                    this.countTimer.resume()
                } else {
                    this.countDownTimer.resume()
                }
            }
        }
        // Gives the VIP center its slide-up entry animation.
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 禁止截屏录屏
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // Blocks screenshots and recording unless either preference allows it.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        titleBar?.apply {
            setBackgroundColor(getColor(R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }

        // Runs last, after the window flags and title bar are set up.
        initView()
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

}
