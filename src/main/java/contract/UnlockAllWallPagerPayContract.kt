// Contract of the unlock-all wallpapers screen (UnlockAllWallPagerPayActivity, served by UnlockPayPresenter).
package contract

import com.elvivan.module.common.bean.UnlockExtraServiceBean
import mvp.MvpView

interface UnlockAllWallPagerPayContract {
    interface View : MvpView {
        fun showServicePrice(bean: UnlockExtraServiceBean?)

        fun onPermissionPrompt()
    }

    interface Presenter {
        fun payByAlipay()

        fun payByWechat()

        fun loadExtraService()
    }
}
