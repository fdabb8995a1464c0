/*
 * Drives the user's "mine" screen. It shows a profile header, a VIP card, a two-column grid of
 * banner items and an optional feed ad. Clicks are routed to other screens or to login, sharing
 * and face-video upload flows. The presenter is asked for data, and the results come back through
 * the view callbacks (onUserInfoLoaded, onBannersLoaded, onContactServiceConfig, onSmsCodeSent,
 * onLoginSuccess, share), which update views or continue a flow. Three fields carry state between
 * steps: inviteCode links user info to the copy click, uploadVideoPath links the upload dialog to
 * the face-verification result, and mobileLoginPopup is one SMS popup shared by the login
 * callbacks.
 */
package com.bralevex.action.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import aop.SingleClick
import callback.Callback2
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentMineBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ContactServiceConfigBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.mine.activity.FaceVerificationActivity
import com.elvivan.module.common.mine.adapter.MineBannerAdapter
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.dialog.ShareXPopup
import com.elvivan.module.common.widget.dialog.UploadFaceVideoXPopup
import app.core.AppPreferences
import app.core.OneKeyLogin
import contract.mine.MineView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.getDimensionPixelSize
import app.ui.loadImage
import app.ui.navigate
import app.util.ImageLoader
import javax.inject.Inject
import callback2.SimpleResultListener
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import com.lxj.xpopup.XPopup
import presenter.MinePresenter
import share.ShareInfo
import share.WxShareSender
import util.ToastHelper as AppToast

@AndroidEntryPoint
@Route(path = "/app/mine/MineFragment")
class MineFragment : Hilt_MineFragment<FragmentMineBinding, MineView, MinePresenter>(), MineView {

    /**
     * Injected before initView runs, because initView uses it for the item-click handler, the span
     * lookup and the RecyclerView adapter.
     */
    @Inject
    lateinit var mMineBannerAdapter: MineBannerAdapter

    /**
     * Null until a non-tourist user info arrives. The copy click ignores it while it is null or
     * empty.
     */
    private var inviteCode: String? = null
    /**
     * Built lazily on the first SMS-login request and then kept, so that onSmsCodeSent and
     * onLoginSuccess act on the same instance the user sees.
     */
    private var mobileLoginPopup: MobileLoginXPopup? = null
    /**
     * Set by the upload dialog and read later, when face verification returns. It stays empty
     * until a video has been picked.
     */
    private var uploadVideoPath: String = ""

    /**
     * Besides styling the status bar, this starts the three presenter loads that fill the screen.
     */
    override fun onResumed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        mPresenter.loadUserInfo()
        mPresenter.loadPartnerCenter()
        // Passing false means the result only sets the trial-refund button's visibility. It does
        // not open the help screen.
        mPresenter.loadContactService(false)
    }

    override fun onViewReady() {
        mBinding.apply {
            // All these views share the single onClick dispatch below.
            setClickListeners(
                userEquityCode,
                startVipCenter,
                userCollection,
                userCallShow,
                userWallPager,
                userEquity,
                partnerCenter,
                uploadVideo,
                setUp,
                touristLogin,
                contractService,
                trialRefund
            )

            // Placeholders shown until onUserInfoLoaded replaces them. The VIP texts match that
            // method's non-VIP branch.
            userAvatar.loadImage(com.elvivan.module.res.R.mipmap.ic_launcher_round)
            userCenterImage.loadImage(com.elvivan.module.common.R.mipmap.ic_user_center_bg)
            userCenterVipCenterImage.loadImage(com.elvivan.module.common.R.mipmap.ic_user_center_vip_bg)
            userCenterVipCenterTitle.loadImage(com.elvivan.module.common.R.mipmap.ic_user_center_open_vip_title)
            startVipCenter.text = "立即开通"
            userCenterVipEndTime.text = "尊享全部功能，还能分享赚不停"

            // A grid item click is routed by the item's type field, not by its position.
            mMineBannerAdapter.setOnItemClickListener { _, _, position ->
                handleMineItemType(mMineBannerAdapter.getItem(position).type)
            }

            // An item of type 15 spans both columns, and every other item takes one. Example:
            // types [15, 1, 2] give a full-width first row, then items 1 and 2 side by side.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (mMineBannerAdapter.getItem(position).type == 15) 2 else 1
                    }
                }
            }
            recyclerView.adapter = mMineBannerAdapter
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_10, false)
            )

            // The ad is requested only when this preference flag is set. Only the first ad of a
            // non-empty result is bound, and a load failure is only logged.
            if (AppPreferences.isDefaultADShow) {
                val manager = GMFeedADManager(requireActivity())
                manager.setLoadCallback(object : GMNativeAdLoadCallback {
                    override fun onAdLoaded(ads: List<GMNativeAd>) {
                        if (ads.isEmpty()) return
                        bindGMFeedADListener(ads[0])
                    }

                    override fun onAdLoadedFail(adError: AdError) {
                        LogUtils.e(adError.toString())
                    }
                })
                // The second argument is a dimension resource id.
                manager.loadAd("YOUR_FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_339)
            }
        }
    }

    override fun hidePartnerCenter() {
        mBinding.partnerCenter.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun onUserInfoLoaded(userInfoBean: UserInfoBean) {
        // User info is written to preferences before any view is updated.
        AppPreferences.applyUserInfo(true, userInfoBean)
        mBinding.apply {
            userAvatar.loadImage(userInfoBean.getAvatar())
            userName.text = userInfoBean.getUsername()

            // The value 1 shows the tourist login entry and hides the equity code. Any other value
            // shows the code and stores it for the copy click.
            when (userInfoBean.is_tourist()) {
                1 -> {
                    userEquityCode.visibility = View.GONE
                    touristLogin.visibility = View.VISIBLE
                }
                else -> {
                    userEquityCode.visibility = View.VISIBLE
                    touristLogin.visibility = View.GONE

                    inviteCode = userInfoBean.getInvite_code()
                    // Builds the text "权益码：<code>", then a gap of dp_13, then "复制". Tapping the
                    // view copies inviteCode through onClick.
                    SpanUtils.with(userEquityCode)
                        .append("权益码：" + inviteCode)
                        .appendSpace(getDimensionPixelSize(me.charity.core.R.dimen.dp_13))
                        .append("复制")
                        .setUnderline()
                        .create()
                }
            }

            // Only the value 3 shows the nameplate, the VIP title image, "查看权益" and the end date.
            // Every other value restores the defaults set in onViewReady.
            when (userInfoBean.is_expired()) {
                3 -> {
                    userVipNameplate.visibility = View.VISIBLE
                    userVipNameplate.text = userInfoBean.is_partner_text()

                    userCenterVipCenterTitle.loadImage(com.elvivan.module.common.R.mipmap.ic_user_center_vip_title)
                    startVipCenter.text = "查看权益"
                    userCenterVipEndTime.text = "会员到期时间：" + userInfoBean.getEnd_date()
                }
                else -> {
                    userVipNameplate.visibility = View.INVISIBLE
                    userVipNameplate.text = ""

                    userCenterVipCenterTitle.loadImage(com.elvivan.module.common.R.mipmap.ic_user_center_open_vip_title)
                    startVipCenter.text = "立即开通"
                    userCenterVipEndTime.text = "尊享全部功能，还能分享赚不停"
                }
            }
        }
    }

    override fun onBannersLoaded(bannerBeanList: List<BannerBean>) {
        // The list from the presenter goes straight to the adapter. It drives both the grid and
        // the span lookup above.
        mMineBannerAdapter.setList(bannerBeanList)
    }

    /**
     * The show flag separates the silent load from initStatusBar from the load a click starts.
     * Visibility is always updated from is_show() == 1, but the help screen opens only when show
     * is true.
     */
    override fun onContactServiceConfig(show: Boolean, contactServiceConfigBean: ContactServiceConfigBean) {
        mBinding.trialRefund.visibility =
            if (contactServiceConfigBean.is_show() == 1) View.VISIBLE else View.GONE
        if (show) {
            navigate("/mine/HelpAndServiceActivity", bundleOf(
                "bean" to contactServiceConfigBean
            ))
        }
    }

    /**
     * The chosen platform goes to presenter.share, which answers through share() below.
     */
    fun showShareDialog() {
        ShareXPopup(requireActivity()).setOnShareItemClickListener {
            mPresenter.share(it)
        }
        XPopup.Builder(requireActivity())
            .isDarkTheme(true)
            .asCustom(ShareXPopup(requireActivity()).apply {
                setOnShareItemClickListener {
                    mPresenter.share(it)
                }
            })
            .show()
    }

    @SingleClick
    fun handleMineItemType(type: Int) {
        // Types 1 and 2 need a non-tourist user: tourists are sent to login instead. Type 15 opens
        // the upgrade screen, and any other type is ignored.
        when (type) {
            1, 2 -> {
                if (AppPreferences.isTourist()) {
                    startOneClickLogin()
                    return
                }
                if (type == 1) {
                    navigate("/mine/PartnerRecruitmentActivity")
                } else {
                    showShareDialog()
                }
            }
            15 -> navigate("/mine/MemberUpgradeActivity")
        }
    }

    /**
     * The picked video path is stored before verification starts, because the verification result
     * callback reads it.
     */
    fun showUploadVideoDialog() {
        XPopup.Builder(requireActivity())
            .isDarkTheme(true)
            .asCustom(UploadFaceVideoXPopup(requireActivity()).apply {
                setOnUploadClickListener {
                    uploadVideoPath = it
                    startFaceVerification()
                }
            })
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_vip_center -> {
                // Login is forced only when the user is a tourist and the login method is 2. A
                // tourist with any other method goes straight to the VIP center.
                if (AppPreferences.isTourist() && AppPreferences.getLoginMethod() == 2) {
                    startOneClickLogin()
                    return
                }
                navigate("/mine/VIPCenterActivity", bundleOf(
                    "orderFrom" to "mine"
                ))
            }
            R.id.user_equity_code -> {
                // Copies only a non-empty code, so a tourist, or a user whose info has not loaded,
                // gets no toast.
                if (!inviteCode.isNullOrEmpty()) {
                    ClipboardUtils.copyText(inviteCode)
                    AppToast.show("已复制到剪切板")
                }
            }
            R.id.user_equity -> navigate("/mine/EquityCodeCenterActivity")
            R.id.set_up -> navigate("/mine/SetUpActivity")
            R.id.partner_center -> {
                if (AppPreferences.isTourist()) {
                    startOneClickLogin()
                    return
                }
                navigate("/mine/PartnerCenterActivity")
            }
            R.id.upload_video -> showUploadVideoDialog()
            R.id.user_collection -> navigate("/mine/MyCollectionActivity")
            R.id.user_call_show -> navigate("/mine/CallShowManageActivity")
            R.id.user_wall_pager -> navigate("/mine/WallPagerManageActivity")
            R.id.tourist_login -> startOneClickLogin()
            // Both buttons load with show = true, so onContactServiceConfig opens the help screen.
            R.id.contract_service, R.id.trial_refund -> mPresenter.loadContactService(true)
        }
    }

    /**
     * Both listeners are attached before render() is called, so the render callbacks reach them.
     */
    fun bindGMFeedADListener(element: GMNativeAd) {
        element.setDislikeCallback(requireActivity(), object : GMDislikeCallback {
            override fun onRefuse() {

            }

            override fun onCancel() {

            }

            override fun onShow() {

            }

            // Choosing a dislike reason clears and hides the container and then destroys the ad.
            override fun onSelected(position: Int, value: String?) {
                mBinding.adContainerView.run {
                    removeAllViews()
                    visibility = View.GONE
                }
                element.destroy()
            }
        })
        element.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}
            override fun onAdClick() {}

            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainerView.run {
                    visibility = View.VISIBLE
                    // Old views are cleared first, so a repeated render success replaces the ad
                    // view instead of stacking it.
                    removeAllViews()
                    addView(element.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, code: Int) {}
        })
        element.render()
    }

    /**
     * One-key login is tried only after a successful pre-login. Otherwise the SMS popup is shown
     * directly. The loading indicator is shown before the auth page opens.
     */
    fun startOneClickLogin() {
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(requireContext(), true, object : OneKeyLogin.OneKeyLoginListener {
                override fun onResult(code: Int, result: String?) {
                    // Code 6000 closes the auth page and passes the result string to
                    // castNumberLogin. Code 6002 only hides loading and closes the page. Code -1
                    // opens the SMS popup. Any other code hides loading and then opens the SMS
                    // popup.
                    when (code) {
                        6000 -> {
                            LogUtils.e("极光认证token")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            mPresenter.castNumberLogin(result)
                        }
                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                        }
                        -1 -> {
                            hideLoading()
                            showMobileLoginPopup()
                        }
                        else -> {
                            hideLoading()
                            showMobileLoginPopup()
                        }
                    }
                }

                override fun onAuthEvent(event: Int, des: String?) {
                    // Only auth event 2 hides loading. Other events are ignored.
                    if (event == 2) {
                        hideLoading()
                    }
                }
            })
        } else {
            showMobileLoginPopup()
        }
    }

    /**
     * Uploads only when the result is RESULT_OK, the data is non-null and imageUrl is non-empty,
     * pairing that image with the path stored by the upload dialog.
     */
    fun startFaceVerification() {
        mHelper.launch(FaceVerificationActivity::class.java, bundleOf(), Callback2 { code: Int, data: Intent? ->
            if (code == Activity.RESULT_OK && data != null) {
                val imageUrl = data.getStringExtra("imageUrl")
                if (!imageUrl.isNullOrEmpty()) {
                    mPresenter.uploadFaceVideo(uploadVideoPath, imageUrl)
                }
            }
        })
    }

    fun showMobileLoginPopup() {
        // The popup is built on the first call. Later calls reuse it and only show it again.
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(requireActivity()).apply {
                setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onSendSmsCode(phone: String) {
                        mPresenter.sendSmsCode(phone)
                    }

                    override fun onLogin(hasCheckPermission: Boolean, phone: String, smsCode: String) {
                        // With permission already checked, login starts at once. Otherwise an
                        // agreement popup is shown first, and it starts the same login.
                        if (hasCheckPermission) {
                            mPresenter.smsCodeLogin(phone, smsCode)
                            return
                        }
                        postLoginDelayed(phone, smsCode)
                    }
                })
            }
        }
        XPopup.Builder(requireActivity())
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .asCustom(mobileLoginPopup)
            .show()
    }

    fun postLoginDelayed(mobile: String, smsCode: String) {
        // Posts to the main looper with a 200 ms delay. The SMS login runs only when the user
        // presses start in the agreement popup.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(requireActivity())
                .isDarkTheme(true)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .asCustom(LoginUserAgreementXPopup(requireActivity()).apply {
                    setOnStartLoginClickListener { mPresenter.smsCodeLogin(mobile, smsCode) }
                })
                .show()
        }, 200)
    }

    override fun onSmsCodeSent() {
        // Does nothing if the SMS popup was never created.
        mobileLoginPopup?.startSmsCountDown()
    }

    override fun onLoginSuccess() {
        AppToast.show("登录成功")

        // After login, the pre-login state is reset and user info is reloaded so the header
        // updates. The cast below requires the host activity to be MainActivity, or it throws.
        OneKeyLogin.resetPreLogin(requireContext())
        mPresenter.loadUserInfo()
        (requireActivity() as MainActivity).refreshOnResume()
        mobileLoginPopup?.dismiss()
    }

    override fun share(platform: Int, shareInfoBean: ShareInfoBean) {
        // The share data from the presenter goes straight to WeChat sharing.
        shareToWeChat(platform, shareInfoBean)
    }

    // 分享回调
    private val shareCallback = object : SimpleResultListener {
        // Both outcomes show a tip.
        override fun onSuccess() {
            showMessage("分享成功")
        }

        override fun onFailed(code: Int, msg: String?) {
            // Falls back to "分享失败" when the SDK gives a null or empty message.
            showError(if (msg.isNullOrEmpty()) "分享失败" else msg)
        }
    }

    fun shareToWeChat(platform: Int, bean: ShareInfoBean) {
        // The thumbnail is loaded on the ThreadUtils executor rather than the UI thread.
        val ctx = requireContext().applicationContext
        ThreadUtils.getCachedPool().execute {
            // Scales the share image to 50 by 50 before it becomes thumbnail bytes.
            val bitmap = ImageLoader.loadBitmapSized(ctx, bean.getImg(), 50, 50)
            val shareInfo: ShareInfo = ShareInfo()
            shareInfo.appId = "YOUR_WECHAT_APP_ID"
            shareInfo.type = 1
            shareInfo.title = bean.getTitle()
            shareInfo.description = bean.getContent()
            shareInfo.linkUrl = bean.getUrl()
            shareInfo.thumbData = ImageUtils.bitmap2Bytes(bitmap)
            // true: 分享到朋友圈，false: 分享到会话
            shareInfo.sendToTimeline = (platform == 2)
            // Sending is switched back to the UI thread, and skipped if the fragment is detached by
            // then.
            ThreadUtils.runOnUiThread { activity?.let { WxShareSender.share(it, shareInfo, shareCallback) } }
        }
    }
}
