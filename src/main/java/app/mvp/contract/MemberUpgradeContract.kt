/*
 * MVP pair for a member upgrade purchase. The presenter loads upgrade details by order ID and
 * loads a retention offer. It also checks a coupon, creates an order by code and pay type, then
 * queries that order by code, and can cancel by ID. Details and the retention offer reach the view
 * as nullable beans, so the view must handle missing data. The outcome is reported through the
 * started, failed and succeeded callbacks.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.MemberUpgradeRetainBean
import mvp.MvpPresenter
import mvp.MvpView

class MemberUpgradeContract {

    /**
     * onUpgradeSucceeded declares a checked NoSuchMethodException, so Java implementers and Java
     * callers must handle it.
     */
    interface View2 : MvpView {

        /**
         * 展示升级详情
         */
        fun showUpgradeDetails(data: MemberUpgradeDetailsBean?)

        /**
         * 展示挽留优惠信息
         */
        fun showRetainOffer(data: MemberUpgradeRetainBean?)

        /**
         * 升级成功
         */
        @Throws(NoSuchMethodException::class)
        fun onUpgradeSucceeded()

        /**
         * 升级失败
         */
        fun onUpgradeFailed()

        /**
         * 开始升级
         */
        fun onUpgradeStarted()
    }

    /**
     * Orders are created and queried by a String code, but loaded and cancelled by a Long order
     * ID; checkCoupon also accepts a null code.
     */
    interface Presenter : MvpPresenter<View2> {

        /**
         * 加载升级详情
         */
        fun loadUpgradeDetails(orderID: Long)

        /***
         * 加载挽留优惠信息
         */
        fun loadRetainOffer()

        /**
         * 创建订单
         */
        fun createOrder(code: String, payType: String)

        /**
         * 轮询订单状态
         */
        fun queryOrder(code: String)

        /**
         * 取消订单
         */
        fun cancelOrder(orderID: Long)

        /**
         * 检查优惠券
         *
         * @param code
         */
        fun checkCoupon(code: String?)

        /**
         * 支付完成
         */
        fun onPaymentDone()
    }
}
