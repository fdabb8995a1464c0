/*
 * MVP pair for equity codes: the presenter looks a code up or redeems it, and the view is handed a
 * non-null info bean.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.EquityInfoBean
import mvp.MvpPresenter
import mvp.MvpView

class EquityContract {

    interface View2 : MvpView {

        /**
         * 展示权益码信息
         */
        fun showEquityInfo(data: EquityInfoBean)
    }

    /**
     * An exchange requires a non-null code, while a lookup accepts a null code; the secret may be
     * null in both cases.
     */
    interface Presenter : MvpPresenter<View2> {
        /**
         * 兑换权益码
         */
        fun exchangeEquity(code: String, secret: String?)

        /**
         * 查询权益码信息
         */
        fun checkEquity(code: String?)
    }
}
