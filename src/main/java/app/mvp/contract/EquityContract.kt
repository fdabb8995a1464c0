/*
 * MVP pair for equity codes: the presenter redeems a code and reports the push shortcut that led
 * here; the view is handed a non-null info bean.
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
         * 兑换权益码；channel is the push channel the code came with, if any.
         */
        fun checkEquityCode(code: String, channel: String?)

        /**
         * 上报推送携带的快捷方式参数
         */
        fun handlePushExtraParam(param: String?)
    }
}
