/*
 * MVP pair for a partner screen. The presenter loads user info, profit by an Int type, team data
 * and a team page by index, and requests a withdrawal with an optional remark. Every data callback
 * on the view takes a non-null bean or count.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import mvp.MvpPresenter
import mvp.MvpView

class PartnerContract {

    interface View2 : MvpView {

        fun showUserInfo(data: UserInfoBean)

        /**
         * Takes no data, unlike showPartnerTeam, which requires a non-null team bean.
         */
        fun showPartnerEmpty()
        fun showPartnerTeam(data: PartnerTeamBean)

        fun showPartnerProfit(data: PartnerProfitBean)

        fun showTeamCount(count: Int)


    }

    interface Presenter : MvpPresenter<View2> {

        fun loadUserInfo()

        fun loadPartnerProfit(type: Int)

        fun loadPartnerTeam()


        /**
         * 申请提现
         */
        fun withdrawProfit(remark: String?)


        fun loadTeamPageByIndex(index: Int)
    }
}
