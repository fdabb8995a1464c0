/*
 * A payment screen for unlocking all call-show items. It loops a preview video built from the
 * routed cover and URL, lets the user pick one of two payment methods, and hands the actual
 * payment to the presenter. initView asks the presenter for the price, and the presenter answers
 * through showServicePrice, which stores the bean that the pay button requires. When the presenter
 * later calls onPermissionPrompt, two preference flags are written and a dialog is shown whose
 * button closes the screen with RESULT_OK.
 */
package com.elvivan.module.common.home.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import animation.AnimationHelper
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.UnlockExtraServiceBean
import com.elvivan.module.common.databinding.ActivityUnlockAllCallShowPayBinding
import com.elvivan.module.common.widget.dialog.MessageXPopup
import contract.UnlockAllCallShowPayContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import app.core.AppPreferences
import app.photo.PayPresenter
import util.ToastHelper as ToastUtils
import videoplayer.VideoPlayer

@AndroidEntryPoint
@Route(path = "/home/UnlockAllCallShowPayActivity")
class UnlockAllCallShowPayActivity :
    Hilt_UnlockAllCallShowPayActivity<ActivityUnlockAllCallShowPayBinding, UnlockAllCallShowPayContract.View, PayPresenter>(),
    UnlockAllCallShowPayContract.View {

    /**
     * Filled from the "videoCover" route extra when the router injects this activity. It stays
     * null if the caller sends none and is passed unchanged to setThumb.
     */
    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String? = null

    /**
     * Filled the same way from "videoUrl". startPlay receives it as is, null included.
     */
    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String? = null

    /**
     * Selected payment method. 1 marks wx_pay_layout and leads to payByWechat; 2 marks
     * ali_pay_layout, and any value other than 1 leads to payByAlipay.
     */
    private var payType = 1
    /**
     * Held only so onDestroy can cancel the button animation. It stays null until the runnable
     * posted in startPriceAnimation has run.
     */
    private var priceAnimator: AnimatorSet? = null
    /**
     * Stays null until showServicePrice receives a non-null bean. While it is null, start_pay
     * shows a toast instead of paying.
     */
    private var extraServiceInfo: UnlockExtraServiceBean? = null

    /**
     * 初始化页面
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.apply {
            setClickListeners(
                pageFinishImage,
                wxPayLayout,
                aliPayLayout,
                startPayText,
            )
            // Loop is enabled so the preview repeats, and mVideoCover is set before startPlay so
            // it is in place when playback begins.
            videoPlayer.setTXVodPlayer(VideoPlayer(this@UnlockAllCallShowPayActivity))
            videoPlayer.setRenderMode(0)
            videoPlayer.setLoop(true)
            videoPlayer.setThumb(mVideoCover)
            videoPlayer.startPlay(mVideoUrl)
            // Shows the default payType of 1 as selected before any tap.
            updatePayTypeSelection()
            startPriceAnimation()
        }
        // The price arrives later through showServicePrice. Until that call, a tap on start_pay
        // only shows the toast.
        presenter.loadExtraService()
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    private fun startPriceAnimation() {
        // Posting to the button's queue delays the animation until the current setup pass is done.
        // The returned AnimatorSet is kept so it can be cancelled.
        binding.startPayText.post {
            priceAnimator = AnimationHelper.startButtonAnimation(binding.startPayText)
        }
    }

    /**
     * 更新支付方式选择状态
     */
    private fun updatePayTypeSelection() {
        // payType 1 or 2 selects exactly one layout; any other value would leave both unselected.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * Called by the presenter through the contract. Both flags are written before the dialog
     * appears, so they persist even if the user leaves without pressing its button.
     */
    override fun onPermissionPrompt() {
        AppPreferences.setPrivacyPopupShown(true)
        AppPreferences.setUnlockCallShowBubbleShow(true)
        showPermissionDialog()
    }

    private fun showPermissionDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                MessageXPopup(this).also {
                    it.setDialogContent(
                        "您已解锁来电显示设置权限",
                        "千款精美换脸素材均可一键制作来电显示，点击立即前往开始制作",
                        "",
                        "立即前往"
                    )
                    it.setFocusButtonColor(false)
                    it.setCancelGone(true)
                    // This is the only place that sets RESULT_OK. Leaving through page_finish or
                    // back returns without it.
                    it.setOnMessageClickListener {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            )
            .show()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }

            R.id.start_pay -> {
                // Blocks payment while the price is unknown, for example after a tap right after
                // opening. The stored bean itself is not passed to the presenter.
                if (extraServiceInfo == null) {
                    ToastUtils.show("状态异常，请稍后再试");
                    return
                }
                if (payType == 1) {
                    presenter.startWechat()
                } else {
                    presenter.startAlipay()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 是否允许录屏
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings unless either
            // preference allows recording.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinishImage)

        // 初始化状态栏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        // Runs last, so the listeners, the player and the price request start after the window
        // flag and bar setup.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player with the activity. The pause in onPause and the resume in onResume
        // keep it from playing while the screen is hidden.
        binding.videoPlayer.release()
        // Stops the looping animator on the destroyed button; nulling the field drops the
        // reference.
        priceAnimator?.cancel()
        priceAnimator = null
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    /**
     * A null bean closes the screen after a toast, because payment cannot start without a price.
     * Otherwise the bean is stored and its salesprice fills the button, so 9.9 gives
     * "支付9.9元，解锁全部来电显示".
     */
    override fun showServicePrice(bean: UnlockExtraServiceBean?) {
        if (bean == null) {
            ToastUtils.show("状态异常，请稍后再试");
            finish()
            return
        }
        // Storing the bean is what lets the start_pay branch of onClick reach the presenter.
        extraServiceInfo = bean
        binding.startPayText.text = "支付${bean.salesprice}元，解锁全部来电显示"
    }
}
