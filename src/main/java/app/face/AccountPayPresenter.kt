/*
 * Handles login by SMS code or one-click token, creates Alipay and WeChat orders and starts
 * payment, and downloads a video file to local storage. Both login paths store the user through
 * AppPreferences, set the push alias and then call loadSwitchConfig. Whether that request succeeds
 * or fails, it is what finally closes the wait dialog and calls dismissLoading7. The order
 * requests close the wait dialog on response and pass the returned parameters to payWithAlipay or
 * payWithWechat. Those methods hand them to PayManager with the top activity and report the
 * outcome through showDone or a toast. Every request is bound to view.scopeProvider through life.
 */
package app.face

import alipay.AlipayOrder
import alipay.AlipayPayParams
import app.core.AppPreferences
import app.core.StoragePaths
import callback2.ResultListener
import changeface.AccountBindContract
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import pay.PayManager
import wxpay.WechatPayRequest
import wxpay.WechatPayType

/**
 * 登录、下单支付与视频下载
 */
@OptIn(ExperimentalStdlibApi::class)
class AccountPayPresenter @Inject constructor() : BasePresenter<AccountBindContract.View>(),
    AccountBindContract.Presenter {
    
    /**
     * The wait dialog opened by login stays open here; it closes only when loadSwitchConfig
     * answers.
     */
    private fun handleLoginSuccess(it: UserInfoBean) {
        AppPreferences.applyUserInfo(true, it)
        AppPreferences.setPushAlias(it.id)
        loadSwitchConfig()
    }

    private fun handleLoginError(e1: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.parse(e1))
    }

    /**
     * Same steps as handleLoginSuccess, used for the one-click token path.
     */
    private fun handleOneClickLoginSuccess(it: UserInfoBean) {
        AppPreferences.applyUserInfo(true, it)
        AppPreferences.setPushAlias(it.id)
        loadSwitchConfig()
    }

    private fun handleOneClickLoginError(e1: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.parse(e1))
    }

    /**
     * it.alipay is passed on as is; payWithAlipay rejects it when it is null or empty.
     */
    private fun handleAlipayOrderSuccess(it: AlipayOrderInfoBean) {
        view.hideLoading()
        payWithAlipay(it.alipay)
    }

    private fun handleAlipayOrderError(e1: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.parse(e1))
    }

    /**
     * it.wxpay may be null; payWithWechat stops with a toast in that case.
     */
    private fun handleWechatOrderSuccess(it: WechatOrderInfoBean) {
        view.hideLoading()
        payWithWechat(it.wxpay)
    }

    private fun handleWechatOrderError(e1: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.parse(e1))
    }

    /**
     * applySwitchConfig receives the server value, which may be null.
     */
    private fun handleSwitchConfigSuccess(it: SwitchConfigBean?) {
        view.hideLoading()
        AppPreferences.applySwitchConfig(it)
        view.onLoginSuccess()
    }

    /**
     * On failure the config is applied as null, so login still ends in hideWait and
     * dismissLoading7 whichever way this request goes.
     */
    private fun handleSwitchConfigError(e1: Throwable) {
        view.hideLoading()
        AppPreferences.applySwitchConfig(null)
        view.onLoginSuccess()
    }

    private fun handleDownloadProgress(it: Progress) {
        view.showProgress(it.progress)
    }

    /**
     * The String result is ignored; a finished download only calls showLoginPrompt.
     */
    private fun handleDownloadSuccess(it: String) {
        view.showLoginPrompt()
    }

    /**
     * A failed download calls showLoading and shows no error text.
     */
    private fun handleDownloadError(e1: Throwable) {
        view.showLoading()
    }

    /**
     * The returned string is ignored; onRetry is the only signal the view gets that a code was
     * sent.
     */
    private fun handleCaptchaSent(it: String) {
        view.hideLoading()
        view.onRetry()
    }

    private fun handleCaptchaError(e1: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.parse(e1))
    }

    /**
     * Both outcomes end in hideWait and dismissLoading7, so it can close a wait dialog opened by a
     * login call.
     */
    fun loadSwitchConfig() {
        val api = RxHttp.get("/index/face/qyAdvSwitch")
        api.asResponse(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleSwitchConfigSuccess(it)
            }, {
                handleSwitchConfigError(it)
            })
    }

    /**
     * Calls hideLoading5, then downloads videoUrl into the file from
     * getWallpaperVideoFile(videoId). That file is deleted first whenever FileUtils.f0 returns
     * true for it.
     */
    override fun bindAccount(videoId: Long, videoUrl: String) {
        view.showProgressPopup()
        val file_wp_video = StoragePaths.getWallpaperVideoFile(videoId)
        if(FileUtils.isFileExists(file_wp_video)){
            FileUtils.delete(file_wp_video)
        }
        // Progress events go to handleDownloadProgress, which forwards the progress value to
        // showProgress.
        RxHttp.get(videoUrl).download(file_wp_video, AndroidSchedulers.mainThread()) {
            handleDownloadProgress(it)
        }
            .life(view.lifecycleOwner)
            .subscribe({
                handleDownloadSuccess(it)
            }, {
                handleDownloadError(it)
            })
    }

    /**
     * Checks mobile first and then smsCode, and each check stops with a toast when StringUtils.isEmpty returns
     * true, so no wait dialog or request follows. The number is sent with a +86 prefix, so mobile
     * 123 becomes +86123, along with the device number from DeviceIdProvider.
     */
    override fun login(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showMessage("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        val api = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", DeviceIdProvider.deviceNo())
        api.asResponse(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleLoginSuccess(it)
            }, {
                handleLoginError(it)
            })
    }

    /**
     * Only mobile is checked, and it gets the same +86 prefix as in login.
     */
    override fun sendCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        val api = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
        api.asResponse(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleCaptchaSent(it)
            }, {
                handleCaptchaError(it)
            })
    }
    

    /**
     * Unlike login, nothing is checked before the wait dialog opens and the request is sent.
     */
    override fun verifyCode(loginToken: String?) {
        view.showLoading("请稍后")
        val api = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", DeviceIdProvider.deviceNo())
        api.asResponse(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleOneClickLoginSuccess(it)
            }, {
                handleOneClickLoginError(it)
            })
    }

    /**
     * Stops with a toast on null or empty params before anything reaches PayManager. On failure
     * the listener's message is shown, or a fixed text when that message is null.
     */
    fun payWithAlipay(payParam: String?) {
        if (payParam.isNullOrEmpty()) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        PayManager.pay(
            AlipayOrder(),
            ActivityUtils.getTopActivity(),
            AlipayPayParams(payParam),
            object : ResultListener {
                override fun onSuccess() {
                    view.showDone()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showMessage(message ?: "支付失败")
                }
            })
    }

    /**
     * Creates an Alipay order for videoId with business_type 2. The wait dialog shown here is
     * closed by handleAlipayOrderSuccess or handleAlipayOrderError before payment starts.
     */
    override fun loadAccount( videoId: Long) {
        view.showLoading("支付中")
        val api = RxHttp.postForm("/index/Order/alipayldx")
            .add("video_id", videoId)
            .add("business_type", 2)
        api.asResponse(ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleAlipayOrderSuccess(it)
            }, {
                handleAlipayOrderError(it)
            })
    }

    /**
     * A null order stops with a toast. Otherwise each field of the server's WechatPayBean is
     * copied one by one into a WechatPayRequest for PayManager.
     */
    fun payWithWechat(wxOrder: WechatPayBean?) {
        if(null == wxOrder){
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        val pay = WechatPayRequest().also {
            it.sign = wxOrder.sign
            it.timestamp = wxOrder.timestamp
            it.partnerid = wxOrder.partnerid
            it.packageValue = wxOrder.wxPackage
            it.appid = wxOrder.appid
            it.noncestr = wxOrder.noncestr
            it.prepayid = wxOrder.prepayid
        }
        PayManager.pay(
            WechatPayType,
            ActivityUtils.getTopActivity(),
            pay,
            object : ResultListener {
                override fun onSuccess() {
                    view.showDone()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showMessage(message ?: "支付失败")
                }
            })
    }

    /**
     * Creates a WeChat order through wxpayldx with the same video_id and business_type 2 as
     * loadAccount, and the response feeds payWithWechat.
     */
    override fun removeAccount( videoId: Long) {
        view.showLoading("支付中")
        val api = RxHttp.postForm("/index/Order/wxpayldx")
            .add("video_id", videoId)
            .add("business_type", 2)
        api.asResponse(ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleWechatOrderSuccess(it)
            }, {
                handleWechatOrderError(it)
            })
    }

}
