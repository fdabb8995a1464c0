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

    interface Presenter : MvpPresenter<View2> {
        /**
         * 兑换权益码
         */
        fun checkEquityCode(code: String, channel: String?)

        /**
         * 查询权益码信息
         */
        fun handlePushExtraParam(param: String?)
    }
}
