/*
 * Creates payment orders on the server and hands them to PayManager for Alipay or WeChat, and also
 * loads the unlockable extra-service package. Each start* call shows loading, posts a form with
 * business_type 3, and on success hides loading and passes the order part of the response to
 * payWithAlipay or payWithWechat. Request errors become toasts through ErrorMessages.messageOf.
 * Payment outcomes come back through ResultListener: onSuccess calls showPaySuccess and onFailed
 * shows a toast.
 */
package app.photo

import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.UnlockExtraServiceBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import net.ErrorMessages
import net.ResponseParser
import callback2.ResultListener
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import contract.UnlockAllCallShowPayContract
import wxpay.WechatPayRequest
import wxpay.WechatPayType
import alipay.AlipayOrder
import alipay.AlipayPayParams
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class PayPresenter @Inject constructor() : BasePresenter<UnlockAllCallShowPayContract.View>(), UnlockAllCallShowPayContract.Presenter {

    override fun startAlipay() {
        view.showLoading("支付中")
        // The business_type value is a fixed 3 in both order requests.
        val request = RxHttp.postForm("/index/order/alipayLdxAndBzPg").add(
            "business_type",
            3
        )
        val call = request.asResponse(
            ResponseParser<AlipayOrderInfoBean>(
                typeOf<AlipayOrderInfoBean>().javaType
            )
        )
        call.life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                // Loading is hidden before the payment SDK takes over, so no spinner stays up
                // during the external payment screen.
                payWithAlipay(it.alipay)
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    /**
     * This is public and receives the raw order string from AlipayOrderInfoBean.alipay. A null or
     * empty value stops with a toast instead of calling PayManager.
     */
    fun payWithAlipay(orderStr: String?) {
        if (orderStr.isNullOrEmpty()) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        val payOrder = AlipayOrder()
        // ActivityUtils.getTopActivity supplies the foreground Activity that the payment flow
        // starts from.
        PayManager.pay(payOrder, ActivityUtils.getTopActivity(), AlipayPayParams(orderStr), object : ResultListener {
            override fun onSuccess() {
                view.onPermissionPrompt()
            }

            override fun onFailed(code: Int, message: String?) {
                // When the SDK gives no message, a fixed fallback text is shown.
                view.showMessage(message ?: "支付失败")
            }
        })
    }

    override fun startWechat() {
        view.showLoading("支付中")
        val request = RxHttp.postForm("/index/order/wxpayLdxAndBzPg").add(
            "business_type",
            3
        )
        val call = request.asResponse(
            ResponseParser<WechatOrderInfoBean>(
                typeOf<WechatOrderInfoBean>().javaType
            )
        )
        call.life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                // Only the wxpay field of the response is used, and it may be null.
                payWithWechat(it.wxpay)
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    fun payWithWechat(wxpay: WechatPayBean?) {
        if (wxpay == null) {
            view.showMessage("订单信息异常，请稍后再试")
            return
        }
        // Server fields map one to one onto WechatPayRequest; partnerid, appid, noncestr and
        // prepayid change only in letter case.
        val request = WechatPayRequest()
        request.sign = wxpay.sign
        request.timestamp = wxpay.timestamp
        request.partnerid = wxpay.partnerid
        request.packageValue = wxpay.wxPackage
        request.appid = wxpay.appid
        request.noncestr = wxpay.noncestr
        request.prepayid = wxpay.prepayid
        PayManager.pay(WechatPayType, ActivityUtils.getTopActivity(), request, object : ResultListener {
            override fun onSuccess() {
                view.onPermissionPrompt()
            }

            override fun onFailed(code: Int, message: String?) {
                view.showMessage(message ?: "支付失败")
            }
        })
    }

    /**
     * Loads the package info with type 3. On failure the view gets a toast and then
     * showExtraService(null), so it receives a call on either path.
     */
    override fun loadExtraService() {
        view.showLoading("请稍后")
        val request = RxHttp.postForm("/index/face/packageInfo").add(
            "type",
            3
        )
        val call = request.asResponse(
            ResponseParser<UnlockExtraServiceBean>(
                typeOf<UnlockExtraServiceBean>().javaType
            )
        )
        call.life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                view.showServicePrice(it)
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
                view.showServicePrice(null)
            }
        )
    }

}
