/*
 * Drives a view through phone login, a video download and two payment flows. Each flow builds an
 * ApiClient request, wraps it with view.lifecycleScope() through life(...) and handles the result in
 * two lambdas passed to e. Both login paths store the returned user, set the push alias from its
 * id and then call loadSwitchConfig, whose handlers finally hide the loading overlay that login
 * opened. The two order methods show "支付中", post the video id and hand the returned order data to
 * startAlipayPay or startWechatPay. Those pass it to PayManager with the current top activity, and
 * ResultListener ends in view.showDone or a toast.
 */
package app.face

import alipay.AlipayOrder
import alipay.AlipayPayParams
import rxhttp.wrapper.param.RxHttp
import callback2.ResultListener
import changeface.AccountContract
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mvp.BasePresenter
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import pay.PayManager
import app.core.AppPreferences
import app.core.StoragePaths
import wxpay.WechatPayRequest
import wxpay.WechatPayType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

/**
 * 登录与支付的业务处理：
 * 1. 下载视频
 * 2. 短信验证码登录
 * 3. 一键登录
 * 4. 调起支付宝 / 微信支付
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPayPresenter @Inject constructor() : BasePresenter<AccountContract.View>(), AccountContract.Presenter {

    /**
     * 登录成功后，再拉一次开关配置；失败时清空配置。
     */
    fun loadSwitchConfig() {
        // Both handlers make the same view calls in the same order. They differ only in what goes
        // to AppPreferences.applySwitchConfig: the received bean in the first handler, null in the
        // second.
        val request = RxHttp.get("/index/face/qyAdvSwitch")
        request.asResponse(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType)).life(view.lifecycleOwner).subscribe(
            { bean ->
                view.hideLoading()
                AppPreferences.applySwitchConfig(bean)
                view.dismissLoading6()
            },
            {
                view.hideLoading()
                AppPreferences.applySwitchConfig(null)
                view.dismissLoading6()
            }
        )
    }

    /**
     * 下载视频到本地，已存在的旧文件先删除。
     */
    override fun bindAccount(id: Long, videoUrl: String) {
        view.hideLoading4()
        // The target path depends only on id, so downloading the same id again reuses that path;
        // any file FileUtils.f0 accepts there is deleted before the download starts.
        val file = StoragePaths.getCallShowVideoFile(id)
        if (FileUtils.isFileExists(file)) {
            FileUtils.delete(file)
        }
        // Each progress value from the download is forwarded to view.showProgress, and the
        // main-thread scheduler is passed to download along with that callback. The first handler
        // ends with view.showLoginPrompt and the second with view.showLoading.
        RxHttp.get(videoUrl)
            .download(
                file,
                AndroidSchedulers.mainThread(),
                { progress: Progress ->
                    view.showProgress(progress.progress)
                }
            )
            .life(view.lifecycleOwner).subscribe(
            {
                view.showLoginPrompt()
            },
            {
                view.showLoading()
            }
        )
    }

    /**
     * 短信验证码登录。
     */
    override fun login(mobile: String, smsCode: String) {
        // Each guard shows its own toast and returns before any loading message or request, so the
        // phone number is checked before the code.
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showMessage("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        // The number is sent with a "+86" prefix, so an input of 123 goes out as "+86123"; the
        // device id is sent as tourist_device.
        val request = RxHttp.postForm("/index/login/login")
            .addParam("mobile", "+86$mobile")
            .addParam("code", smsCode)
            .addParam("tourist_device", DeviceIdProvider.deviceId())
        request.asResponse(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType)).life(view.lifecycleOwner).subscribe(
            { bean ->
                AppPreferences.applyUserInfo(true, bean)
                // There is no hideLoading here: the "请稍后" message stays up until
                // loadSwitchConfig's handlers hide it, so the same overlay also covers the config
                // fetch.
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            },
            {
                view.hideLoading()
                // ErrorMessages.messageOf turns the second handler's argument into the toast text.
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    /**
     * 发验证码。
     */
    override fun sendCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        val request = RxHttp.postForm("/index/login/get_captcha_v2")
            .addParam("mobile", "+86$mobile")
        // The response body is read as a String and never used; the first handler only hides
        // loading and calls view.onRetry.
        request.asResponse(ResponseParser<String>(typeOf<String>().javaType)).life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                view.onRetry()
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    /**
     * 一键登录。
     */
    override fun verifyCode(loginToken: String?) {
        // There is no guard here, so a null loginToken is passed to addParam unchanged. Unlike
        // login, no mobile number is sent: the token and the device id are the only parameters.
        view.showLoading("请稍后")
        val request = RxHttp.postForm("/index/login/oneClickLogin")
            .addParam("logintoken", loginToken)
            .addParam("tourist_device", DeviceIdProvider.deviceId())
        request.asResponse(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType)).life(view.lifecycleOwner).subscribe(
            { bean ->
                AppPreferences.applyUserInfo(true, bean)
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    /**
     * 用订单信息调起支付宝支付。
     */
    fun startAlipayPay(orderInfo: String?) {
        // Both null and "" stop here with a toast, so PayManager never receives empty order info.
        if (orderInfo.isNullOrEmpty()) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        // The activity on top at call time hosts the payment. The failure code is ignored: only
        // msg, or "支付失败" when msg is null, reaches the user.
        PayManager.pay(AlipayOrder(), ActivityUtils.getTopActivity(), AlipayPayParams(orderInfo),
            object : ResultListener {
                override fun onSuccess() {
                    view.showDone()
                }

                override fun onFailed(code: Int, msg: String?) {
                    view.showMessage(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * 创建支付宝订单。
     */
    override fun loadAccount(videoId: Long) {
        view.showLoading("支付中")
        // Loading is hidden before startAlipayPay runs, so an empty bean.alipay ends with only
        // that method's toast.
        val request = RxHttp.postForm("/index/Order/alipayldx")
            .addParam("video_id", videoId)
        request.asResponse(ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)).life(view.lifecycleOwner).subscribe(
            { bean ->
                view.hideLoading()
                startAlipayPay(bean.alipay)
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    /**
     * 用订单信息调起微信支付。
     */
    fun startWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        // Fields are copied one to one from the bean, except that bean.wxPackage becomes
        // packageValue; the listener behaves as in startAlipayPay.
        PayManager.pay(WechatPayType, ActivityUtils.getTopActivity(), WechatPayRequest().also {
            it.sign = bean.sign
            it.timestamp = bean.timestamp
            it.partnerid = bean.partnerid
            it.packageValue = bean.wxPackage
            it.appid = bean.appid
            it.noncestr = bean.noncestr
            it.prepayid = bean.prepayid
        }, object : ResultListener {
            override fun onSuccess() {
                view.showDone()
            }

            override fun onFailed(code: Int, msg: String?) {
                view.showMessage(msg ?: "支付失败")
            }
        })
    }

    /**
     * 创建微信订单。
     */
    override fun removeAccount(videoId: Long) {
        view.showLoading("支付中")
        // This mirrors loadAccount with the WeChat order endpoint. If bean.wxpay is null,
        // startWechatPay shows its toast and stops.
        val request = RxHttp.postForm("/index/Order/wxpayldx")
            .addParam("video_id", videoId)
        request.asResponse(ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)).life(view.lifecycleOwner).subscribe(
            { bean ->
                view.hideLoading()
                startWechatPay(bean.wxpay)
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }
}
