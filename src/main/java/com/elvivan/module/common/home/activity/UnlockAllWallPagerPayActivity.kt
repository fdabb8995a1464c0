/*
 * A payment screen for unlocking all dynamic wallpapers. It plays a looping preview from the
 * routed cover and URL, keeps a choice between two payment methods, and calls the presenter to
 * pay. initView requests the price from the presenter, and showServicePrice stores the returned
 * bean; the pay button checks that bean before anything else. onPermissionPrompt, invoked by the
 * presenter, writes two preference flags and opens a dialog whose button finishes the activity
 * with RESULT_OK.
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
import com.elvivan.module.common.databinding.ActivityUnlockAllWallPagerPayBinding
import com.elvivan.module.common.widget.dialog.MessageXPopup
import contract.UnlockAllWallPagerPayContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import app.core.AppPreferences
import app.photo.UnlockPayPresenter
import util.ToastHelper as ToastUtils
import videoplayer.VideoPlayer

@AndroidEntryPoint
@Route(path = "/home/UnlockAllWallPagerPayActivity")
class UnlockAllWallPagerPayActivity :
    Hilt_UnlockAllWallPagerPayActivity<ActivityUnlockAllWallPagerPayBinding, UnlockAllWallPagerPayContract.View, UnlockPayPresenter>(),
    UnlockAllWallPagerPayContract.View {

    /**
     * Set from the "videoCover" route extra on router injection. It may remain null and goes
     * straight to setThumb.
     */
    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String? = null

    /**
     * Set from "videoUrl" in the same way. It is handed to startPlay without a null check.
     */
    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String? = null

    /**
     * The value 1 means wx_pay_layout and payByWechat; 2 means ali_pay_layout. onClick sends every
     * value except 1 to payByAlipay.
     */
    private var payType = 1
    /**
     * Kept for cancellation in onDestroy. It is null until the posted animation runnable runs.
     */
    private var priceAnimator: AnimatorSet? = null
    /**
     * Non-null only after showServicePrice gets a bean. start_pay is refused with a toast until
     * then.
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
            // The player is configured for looping and given the cover before playback of
            // mVideoUrl starts.
            videoPlayer.setTXVodPlayer(VideoPlayer(this@UnlockAllWallPagerPayActivity))
            videoPlayer.setRenderMode(0)
            videoPlayer.setLoop(true)
            videoPlayer.setThumb(mVideoCover)
            videoPlayer.startPlay(mVideoUrl)
            // Reflects the initial payType of 1 in the two layouts.
            updatePayTypeSelection()
            startPriceAnimation()
        }
        // The answer comes back through showServicePrice; it is not returned here.
        presenter.loadExtraService()
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    private fun startPriceAnimation() {
        // Deferred through post so the animation begins after the current setup. The AnimatorSet
        // is stored so onDestroy can stop it.
        binding.startPayText.post {
            priceAnimator = AnimationHelper.startButtonAnimation(binding.startPayText)
        }
    }

    /**
     * 更新支付方式选择状态
     */
    private fun updatePayTypeSelection() {
        // Exactly one layout is selected while payType is 1 or 2.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * Entry point from the presenter. The two flags are saved first, so dismissing the screen
     * another way still leaves them set.
     */
    override fun onPermissionPrompt() {
        AppPreferences.setPermissionGranted(true)
        AppPreferences.setUnlockWallPagerBubbleShow(true)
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
                        "您已解锁动态壁纸设置权限",
                        "千款精美换脸素材均可一键制作动态壁纸，点击立即前往开始制作",
                        "",
                        "立即前往"
                    )
                    it.setFocusButtonColor(false)
                    it.setCancelGone(true)
                    // The only path that returns RESULT_OK to the caller. page_finish and back
                    // finish without a result.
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
                // Prevents paying before the price has loaded. The bean is only checked here, not
                // forwarded to the presenter.
                if (extraServiceInfo == null) {
                    ToastUtils.show("状态异常，请稍后再试");
                    return
                }
                // Any payType other than 1 falls through to payByAlipay.
                if (payType == 1) {
                    presenter.payByWechat()
                } else {
                    presenter.payByAlipay()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 是否允许录屏
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // Adds FLAG_SECURE, which blocks screenshots and recording of this window, unless one
            // of the two recording preferences is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinishImage)

        // 初始化状态栏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        // Called after the window and bar setup, so the view work starts last.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity ends. onPause and onResume pause and resume it while
        // the screen is hidden.
        binding.videoPlayer.release()
        // Cancels the button animator, then clears the field.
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
     * With no bean the screen cannot price the payment, so it shows a toast and finishes.
     * Otherwise a salesprice of 9.9 produces the text "支付9.9元，解锁全部动态壁纸".
     */
    override fun showServicePrice(bean: UnlockExtraServiceBean?) {
        if (bean == null) {
            ToastUtils.show("状态异常，请稍后再试");
            finish()
            return
        }
        // Once stored, the start_pay branch of onClick proceeds to payment.
        extraServiceInfo = bean
        binding.startPayText.text = "支付${bean.salesprice}元，解锁全部动态壁纸"
    }
}
