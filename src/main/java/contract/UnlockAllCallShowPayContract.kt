// Contract of the unlock-all call shows screen (UnlockAllCallShowPayActivity, served by PayPresenter).
package contract

import com.elvivan.module.common.bean.UnlockExtraServiceBean
import mvp.MvpView

interface UnlockAllCallShowPayContract {
    interface View : MvpView {
        fun showServicePrice(bean: UnlockExtraServiceBean?)

        fun onPermissionPrompt()
    }

    interface Presenter {
        fun startAlipay()

        fun startWechat()

        fun loadExtraService()
    }
}
