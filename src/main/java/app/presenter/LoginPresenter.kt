/*
 * Handles phone login, one-click login, member upgrade payment, and the related detail and
 * retain-offer queries, each with one form or GET request whose parsed bean goes to the contract
 * view. Each request is typed through ResponseCallbackType with the bean's reflected Java type and
 * passed through life(...) with the view's lifecycle owner before subscribing. Both login paths store
 * the user, set the push alias and then call loadSwitchConfig, and that call is what finally hides
 * the loading dialog. The Alipay and WeChat order calls pass their returned order data to
 * startAlipayPay or startWechatPay, which run PayManager and report back through
 * onUpgradeSucceeded or a toast.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import app.core.AppPreferences
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import callback2.ResultListener
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.MemberUpgradeRetainBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import wxpay.WechatPayRequest
import wxpay.WechatPayType
import app.mvp.contract.MemberUpgradeContract
import alipay.AlipayOrder
import alipay.AlipayPayParams
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** [BasePresenter] 派生：MVP Presenter。 */
class LoginPresenter @Inject constructor() : BasePresenter<MemberUpgradeContract.View2>(), MemberUpgradeContract.Presenter {
    override fun createOrder(mobile: String, smsCode: String) {
        // When StringUtils.isEmpty reports true for the phone number, a toast is shown and no request is sent.
        // The code check below works the same way, so the phone number is always checked first.
        if (StringUtils.isEmpty(mobile)) {
            getView().showMessage("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            getView().showMessage("请输入验证码")
            return
        }
        // This method does not hide the loading dialog on success; loadSwitchConfig hides it after
        // the user has been saved.
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
                .add("mobile", "+86$mobile")
                .add("code", smsCode)
                .add("tourist_device", DeviceIdProvider.getDeviceNo())
                .toObservable(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({ user ->
                    AppPreferences.applyUserInfo(true, user)
                    // The user info is applied before the push alias and the switch config
                    // request, so both of them run with the logged-in user already in place.
                    AppPreferences.setPushAlias(user.id)
                    loadSwitchConfig()
                }, { error ->
                    getView().hideLoading()
                    // Failure ends the flow here: loading is hidden, the mapped error text is
                    // shown, and nothing is stored.
                    getView().showMessage(ErrorMessages.getMessage(error))
                })
    }

    /**
     * Sends the phone number, with the same +86 prefix as the login call, to the captcha endpoint.
     * Success only hides loading and calls onUpgradeFailed on the view; the returned string is not
     * used.
     */
    override fun queryOrder(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            getView().showMessage("请输入手机号")
            return
        }
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86$mobile")
                .toObservable(ResponseParser<String>(typeOf<String>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({
                    getView().hideLoading()
                    getView().onUpgradeFailed()
                }, { error ->
                    getView().hideLoading()
                    getView().showMessage(ErrorMessages.getMessage(error))
                })
    }

    /**
     * Has the same success path as createOrder, but authenticates with the given login token and
     * the device number instead of a phone number and code.
     */
    override fun checkCoupon(loginToken: String?) {
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
                .add("logintoken", loginToken)
                .add("tourist_device", DeviceIdProvider.getDeviceNo())
                .toObservable(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({ user ->
                    AppPreferences.applyUserInfo(true, user)
                    AppPreferences.setPushAlias(user.id)
                    loadSwitchConfig()
                }, { error ->
                    getView().hideLoading()
                    getView().showMessage(ErrorMessages.getMessage(error))
                })
    }

    /**
     * Requests an Alipay order for the upgrade id. The dialog is hidden before startAlipayPay
     * runs, so no loading indicator shows while payment is in progress.
     */
    override fun loadUpgradeDetails(upgradeId: Long) {
        getView().showLoading("支付中")
        RxHttp.postForm("/index/Order/alipayupgrade")
                .add("upgrade", upgradeId)
                .toObservable(ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({
                    getView().hideLoading()
                    startAlipayPay(it.alipay)
                }, { error ->
                    getView().hideLoading()
                    getView().showMessage(ErrorMessages.getMessage(error))
                })
    }

    /**
     * Failure is silent here: instead of a toast, the view gets showRetainOffer(null), so it must
     * accept a null bean.
     */
    override fun loadRetainOffer() {
        getView().showLoading("请稍后")
        RxHttp.get("/index/memberupgradethree/upgradePopup")
                .toObservable(ResponseParser<MemberUpgradeRetainBean>(typeOf<MemberUpgradeRetainBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({
                    getView().hideLoading()
                    getView().showRetainOffer(it)
                }, { error ->
                    getView().hideLoading()
                    getView().showRetainOffer(null)
                })
    }

    fun startAlipayPay(orderString: String?) {
        // A null or empty order string stops here with a toast, and PayManager is never called.
        if (orderString.isNullOrEmpty()) {
            getView().showMessage("订单信息异常，请稍后再试")
            return
        }
        // The payment is launched on whichever activity ActivityUtils reports as the top one at
        // this moment.
        PayManager.pay(
            AlipayOrder(),
            com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
            AlipayPayParams(orderString),
            object : ResultListener {
                override fun onSuccess() {
                    getView().onUpgradeSucceeded()
                }

                override fun onFailed(code: Int, msg: String?) {
                    // When the payment layer gives no message, the fixed failure text is shown
                    // instead; the code value is not used.
                    getView().showMessage(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * This method creates a WeChat Pay order for the upgrade id and passes the returned wxpay bean
     * to startWechatPay.
     */
    override fun cancelOrder(upgradeId: Long) {
        getView().showLoading("支付中")
        RxHttp.postForm("/index/Order/wxpayupgrade")
                .add("upgrade", upgradeId)
                .toObservable(ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({
                    getView().hideLoading()
                    startWechatPay(it.wxpay)
                }, { error ->
                    getView().hideLoading()
                    getView().showMessage(ErrorMessages.getMessage(error))
                })
    }

    fun startWechatPay(wxPay: WechatPayBean?) {
        if (wxPay == null) {
            getView().showMessage("订单信息异常，请稍后再试")
            return
        }
        // Copies each field of the server bean into the request one to one; wxPackage maps to
        // packageValue.
        val request = WechatPayRequest().apply {
            sign = wxPay.sign
            timestamp = wxPay.timestamp
            partnerid = wxPay.partnerid
            packageValue = wxPay.wxPackage
            appid = wxPay.appid
            noncestr = wxPay.noncestr
            prepayid = wxPay.prepayid
        }
        PayManager.pay(
            WechatPayType,
            com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
            request,
            object : ResultListener {
                override fun onSuccess() {
                    getView().onUpgradeSucceeded()
                }

                override fun onFailed(code: Int, msg: String?) {
                    getView().showMessage(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * Fetches the upgrade details by GET with no parameters and shows them; on failure it shows
     * the mapped error as a toast.
     */
    override fun onPaymentDone() {
        getView().showLoading("请稍后")
        RxHttp.get("/index/memberupgradethree/getUpgradeDetail")
                .toObservable(ResponseParser<MemberUpgradeDetailsBean>(typeOf<MemberUpgradeDetailsBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({
                    getView().hideLoading()
                    getView().showUpgradeDetails(it)
                }, { error ->
                    getView().hideLoading()
                    getView().showMessage(ErrorMessages.getMessage(error))
                })
    }

    /**
     * Both branches hide loading, apply the config and call onUpgradeStarted, so a login always
     * continues even when this request fails. On failure, applySwitchConfig receives null.
     */
    fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
                .toObservable(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
                .life(getView().getLifecycleOwner())
                .subscribe({
                    getView().hideLoading()
                    AppPreferences.applySwitchConfig(it)
                    getView().onUpgradeStarted()
                }, {
                    getView().hideLoading()
                    AppPreferences.applySwitchConfig(null)
                    getView().onUpgradeStarted()
                })
    }

}
