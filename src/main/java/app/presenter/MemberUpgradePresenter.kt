/*
 * Drives the membership screen: each method builds a request through ApiClient, subscribes to it
 * with life(...) and the view's lifecycle provider, and routes the result or error back to the view.
 * Login by SMS code or by one-click token applies the returned user info and push alias, then
 * chains into loadSwitchConfigOnce, which is the step that hides the loading indicator and reports
 * to the view. Purchase and upgrade orders return signed payment data that launchAlipay or
 * launchWechatPay hand to PayManager, and the upgrade flag decides which view callback fires after
 * a successful payment. This class declares no fields, so all lasting state goes to the view or
 * AppPreferences.
 */
package app.presenter

import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import callback2.ResultListener
import javax.inject.Inject
import wxpay.WechatPayRequest
import wxpay.WechatPayType
import app.mvp.contract.VipCenterContract
import alipay.AlipayOrder
import alipay.AlipayPayParams
import mvp.BasePresenter
import app.core.AppPreferences
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class MemberUpgradePresenter @Inject constructor() :
    BasePresenter<VipCenterContract.View2>(),
    VipCenterContract.Presenter {

    /**
     * Fetches the package-and-period data as one VipCenterBean; a failure is turned into text by
     * ErrorMessages.fromThrowable and shown.
     */
    override fun loadVipCenterInfo() {
        val obs = RxHttp.get("/index/goods/getSVipPackageAndPeriod")
            .asResponse(VipCenterBean::class.java)
        obs.life(view.getLifecycleOwner()).subscribe(
            { vip -> view.onVipCenterInfo(vip) },
            { e -> view.showError(ErrorMessages.fromThrowable(e)) }
        )
    }

    /**
     * Loads a list of CarouselTextBean; the view gets the list when it arrives, or error text on
     * failure.
     */
    override fun loadCarouselText() {
        val obs = RxHttp.get("/index/memberconfig/getMembertext")
            .asResponseList(CarouselTextBean::class.java)
        obs.life(view.getLifecycleOwner()).subscribe(
            { list -> view.onCarouselTextList(list) },
            { e -> view.showError(ErrorMessages.fromThrowable(e)) }
        )
    }

    /**
     * Fetches the member image list as CarouselTextImageBean items and passes it to
     * showCarouselImages; a failure is shown as error text.
     */
    override fun loadCarouselImage() {
        val obs = RxHttp.get("/index/memberconfig/getMemberimg")
            .asResponseList(CarouselTextImageBean::class.java)
        obs.life(view.getLifecycleOwner()).subscribe(
            { list -> view.onCarouselImageList(list) },
            { e -> view.showError(ErrorMessages.fromThrowable(e)) }
        )
    }

    // -------- 登录与配置  --------

    override fun loginByMobile(mobile: String, smsCode: String) {
        // Each input goes through StringUtils.isEmpty before anything is sent; when it returns true the
        // matching prompt is shown and the method returns with no loading indicator and no
        // request.
        if (StringUtils.isEmpty(mobile)) { view.showError("请输入手机号"); return }
        if (StringUtils.isEmpty(smsCode)) { view.showError("请输入验证码"); return }
        view.showLoading("请稍后")
        // The number is sent with a +86 prefix, so an input of 123 goes out as +86123; the device
        // number is sent under tourist_device.
        val obs = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        // 成功 -> 后续拉取开关配置
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info ->
                    AppPreferences.applyUserInfo(true, info)
                    // The returned id becomes the push alias, after the user info has been applied
                    // with the true flag.
                    AppPreferences.setPushAlias(info.id)
                    // The success path does not hide the loading indicator; loadSwitchConfigOnce
                    // does, whichever way the config call ends, so dropping this call would leave
                    // the indicator showing and onVipStarted never called.
                    loadSwitchConfigOnce()
                },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /**
     * Same flow as loginByMobileCode but keyed by the one-click login token, with no input check
     * before the loading indicator appears.
     */
    override fun loginByVerifyToken(loginToken: String?) {
        view.showLoading("请稍后")
        val obs = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info ->
                    AppPreferences.applyUserInfo(true, info)
                    AppPreferences.setPushAlias(info.id)
                    loadSwitchConfigOnce()
                },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /**
     * Both outcomes end the same way, hiding loading and calling onVipStarted; a failed call
     * applies a null config, so the view always moves on after login.
     */
    fun loadSwitchConfigOnce() {
        val obs = RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { cfg -> view.hideLoading(); AppPreferences.applySwitchConfig(cfg); view.onBindMobileSuccess() },
                { view.hideLoading(); AppPreferences.applySwitchConfig(null); view.onBindMobileSuccess() }
            )
    }

    // -------- 购买流程---------

    override fun loadDiscountInfo(type: Int) {
        // A failure gives showDiscountInfo a null instead of an error message, so the view treats
        // null as the no-data case.
        view.showLoading("请稍后")
        val obs = RxHttp.postForm("/index/memberconfig/getUserCode")
            .add("type", type)
            .asParser(ResponseParser<VIPDiscountInfoBean>(typeOf<VIPDiscountInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); view.onDiscountInfo(info) },
                { view.hideLoading(); view.onDiscountInfo(null) }
            )
    }

    /**
     * As with the discount info, a failed request reaches showUpgradePopup as null and shows no
     * error text.
     */
    override fun loadMemberUpgradeInfo(type: Int) {
        view.showLoading("请稍后")
        val obs = RxHttp.postForm("/index/memberupgradethree/getUserCoupon")
            .add("type", type)
            .asParser(ResponseParser<MemberUpgradePopupBean>(typeOf<MemberUpgradePopupBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { data -> view.hideLoading(); view.onMemberUpgradeInfo(data) },
                { view.hideLoading(); view.onMemberUpgradeInfo(null) }
            )
    }

    /**
     * Asks for the higher-priced offer for the given goods; failure again hands null to
     * showHighPrice.
     */
    override fun checkHighPrice(goodsId: Long) {
        view.showLoading("请稍后")
        val obs = RxHttp.postForm("/index/memberupgradethree/guideHighNew")
            .add("goods_id", goodsId)
            .asParser(ResponseParser<HighPriceBean>(typeOf<HighPriceBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); view.onHighPriceInfo(info) },
                { view.hideLoading(); view.onHighPriceInfo(null) }
            )
    }

    /**
     * Creates an Alipay order; equityCodeId is nullable and passed to the form as is. The returned
     * alipay string goes to launchAlipay with upgrade set to false, so a successful payment ends
     * in onVipSucceeded.
     */
    override fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中")
        val obs = RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asParser(ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); launchAlipay(false, info.alipay) },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /**
     * WeChat counterpart of createGoodsOrder: the wxpay bean goes to launchWechatPay with upgrade
     * set to false.
     */
    override fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中")
        val obs = RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asParser(ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); launchWechatPay(false, info.wxpay) },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /**
     * Requests an SMS code for the same +86-prefixed number that loginByMobile later sends;
     * the StringUtils.isEmpty check stops the call before the loading indicator appears.
     */
    override fun sendSmsCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) { view.showError("请输入手机号"); return }
        view.showLoading("请稍后")
        val obs = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { view.hideLoading(); view.onSmsCodeSent() },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /**
     * Upgrade orders pass upgrade set to true, so a successful payment calls showVipLoading rather
     * than onVipSucceeded.
     */
    override fun createAlipayUpgradeOrder(memberUpgradeId: Long) {
        view.showLoading("支付中")
        val obs = RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); launchAlipay(true, info.alipay) },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /**
     * WeChat counterpart of alipayUpgradeOrder, with the same upgrade-to-showVipLoading routing.
     */
    override fun createWechatUpgradeOrder(memberUpgradeId: Long) {
        view.showLoading("支付中")
        val obs = RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); launchWechatPay(true, info.wxpay) },
                { view.hideLoading(); view.showError(ErrorMessages.fromThrowable(it)) }
            )
    }

    /* ---------- 三方支付执行 ---------- */

    fun launchAlipay(upgrade: Boolean, sign: String?) {
        // A null or empty sign leaves nothing to pay with; the user sees an error and PayManager
        // is not called.
        if (sign.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试"); return
        }
        // Payment runs on the current top activity from ActivityUtils.getTopActivity, and the
        // listener's result decides the next view call.
        PayManager.pay(
            AlipayOrder(), ActivityUtils.getTopActivity(),
            AlipayPayParams(sign),
            object : ResultListener {
                override fun onSuccess() {
                    if (upgrade) view.onUpgradePaySuccess() else view.onPaySuccess()
                }
                override fun onFailed(code: Int, msg: String?) {
                    // The failure code is not used; a null message falls back to the generic
                    // payment-failed text.
                    view.showError(msg ?: "支付失败")
                }
            }
        )
    }

    fun launchWechatPay(upgrade: Boolean, bean: WechatPayBean?) {
        if (bean == null) { view.showError("订单信息异常，请稍后再试"); return }
        // Copies the seven signed fields from the server bean one to one into the request
        // PayManager takes; the package value travels in wxPackage.
        val req = WechatPayRequest().apply {
            sign = bean.sign
            timestamp = bean.timestamp
            partnerid = bean.partnerid
            packageValue = bean.wxPackage
            appid = bean.appid
            noncestr = bean.noncestr
            prepayid = bean.prepayid
        }
        PayManager.pay(
            WechatPayType, ActivityUtils.getTopActivity(), req,
            object : ResultListener {
                override fun onSuccess() {
                    // Same split as in launchAlipay: upgrade payments go to showVipLoading, others
                    // to onVipSucceeded.
                    if (upgrade) view.onUpgradePaySuccess() else view.onPaySuccess()
                }
                override fun onFailed(code: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }
            }
        )
    }
}
