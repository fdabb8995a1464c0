/*
 * Runs the unlock purchase. Each pay method asks the server for an order with business_type 4,
 * then hands the returned order data to PayManager, hosted by the topmost activity. Alipay takes a
 * single order string, while WeChat needs the response fields copied one by one into a
 * WechatPayRequest. Each request shows a loading state first and hides it in both result branches,
 * and errors reach the user as a toast. Results come back through the view: showPaySuccess when a
 * payment succeeds, and showExtraService for the package info, which also receives null when
 * loading fails.
 */
package app.photo

import alipay.AlipayOrder
import alipay.AlipayPayParams
import callback2.ResultListener
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.UnlockExtraServiceBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import contract.UnlockAllWallPagerPayContract
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import pay.PayManager
import wxpay.WechatPayRequest
import wxpay.WechatPayType

/**
 * 功能：解锁支付 Presenter
 */
@OptIn(ExperimentalStdlibApi::class)
class UnlockPayPresenter @Inject constructor() : BasePresenter<UnlockAllWallPagerPayContract.View>(),
    UnlockAllWallPagerPayContract.Presenter {

    /**
     * Order creation and payment are split: this call only fetches the order, and the SDK payment
     * starts in startAlipay once the response arrives.
     */
    override fun payByAlipay() {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/alipayLdxAndBzPg")
            .add("business_type", 4)
            .asResponse(ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                startAlipay(bean.alipay)
            }, { e ->
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(e))
            })
    }

    /**
     * A null or empty order string ends here with a toast, so PayManager is never started without
     * order data.
     */
    fun startAlipay(orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        val order = AlipayOrder()
        // The host activity is whatever is on top when the order returns; a failure shows the
        // SDK's message, or a fixed text when that message is null.
        PayManager.pay(order, ActivityUtils.getTopActivity(), AlipayPayParams(orderInfo), object : ResultListener {
            override fun onSuccess() {
                view.onPermissionPrompt()
            }

            override fun onFailed(errorCode: Int, error: String?) {
                view.showMessage(error ?: "支付失败")
            }
        })
    }

    override fun payByWechat() {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/wxpayLdxAndBzPg")
            .add("business_type", 4)
            .asResponse(ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                startWechatPay(bean.wxpay)
            }, { e ->
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(e))
            })
    }

    fun startWechatPay(pay: WechatPayBean?) {
        if (pay == null) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        // The bean and request use different field names (partnerid to partnerId, wxPackage to
        // packageValue), so each field is copied explicitly.
        val request = WechatPayRequest().apply {
            sign = pay.sign
            timestamp = pay.timestamp
            partnerid = pay.partnerid
            packageValue = pay.wxPackage
            appid = pay.appid
            noncestr = pay.noncestr
            prepayid = pay.prepayid
        }
        PayManager.pay(WechatPayType, ActivityUtils.getTopActivity(), request, object : ResultListener {
            override fun onSuccess() {
                view.onPermissionPrompt()
            }

            override fun onFailed(errorCode: Int, error: String?) {
                view.showMessage(error ?: "支付失败")
            }
        })
    }

    override fun loadExtraService() {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/face/packageInfo")
            .add("type", 4)
            .asResponse(ResponseParser<UnlockExtraServiceBean>(typeOf<UnlockExtraServiceBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                view.showServicePrice(bean)
            }, { e ->
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(e))
                // Passing null after the toast still gives the view a result when the package info
                // cannot be loaded.
                view.showServicePrice(null)
            })
    }
}
