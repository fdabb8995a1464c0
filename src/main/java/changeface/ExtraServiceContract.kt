/*
 * Pairs an MVP view with a presenter that checks membership, verifies codes, loads videos and a
 * popup, and unlocks, purchases, restores and queries buy state. The view receives loading, toast,
 * member, buy-state, unlock-state and popup-video callbacks.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceVideoExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import mvp.MvpPresenter
import mvp.MvpView

class ExtraServiceContract {
    interface View : MvpView {
        fun showToast(message: String)
        fun showProgress()
        fun hideProgress()
        fun showMember(member: CheckMemberBean)
        fun showMemberState(member: CheckMemberBean)
        fun showBuyStateChanged(state: ChangeFaceVideoExtraServiceBuyStateBean)
        fun showBuyState(state: ChangeFaceVideoExtraServiceBuyStateBean)
        fun showUnlockState(state: ExtraServiceUnlockStateBean)
        fun onDownloadStart()
        fun onDownloadProgress(progress: Int)
        fun onDownloadSuccess(path: String?)
        fun onDownloadFailed()
        fun onLoginSuccess() {}
        fun onCodeSent() {}
        fun showPopupVideo(video: ChangeFaceVideoExtraServicePopupVideoBean) {}
        fun showPopupVideoDetail(video: ChangeFaceVideoExtraServicePopupVideoBean) {}
    }
    interface Presenter : MvpPresenter<View> {
        fun checkMember(phone: String?, imgUrl: String?)
        fun cancel()
        fun sendCode(phone: String?)
        fun verifyCode(code: String?)
        /**
         * The paging values are Int here, and categoryTag may be null.
         */
        fun loadVideoList(pageIndex: Int, pageSize: Int, categoryTag: String?)
        fun loadPopup()
        /**
         * Takes a nullable productId and a price as an Int, while unlockService needs only the
         * video id.
         */
        fun requestUnlock(videoId: Long, productId: String?, priceCents: Int)
        fun unlockService(videoId: Long)
        fun purchase()
        fun restorePurchase()
        fun refresh()
        fun queryBuyState(videoId: Long)
    }
}
