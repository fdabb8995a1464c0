/*
 * Pairs an MVP view with a presenter for ChangeFace videos. The presenter pages videos, unlocks
 * and purchases, uploads, checks membership, verifies codes, refreshes, and queries buy state and
 * the popup. The view gets ad paging, recommended videos, download, popup-video and buy-state
 * videos and buy-state callbacks.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.RecommendVideoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceVideoContract {
    interface View : MvpView {
        fun showAdPaging(paging: BasePagingBean<ChangeFaceADBean>?)
        fun showAdList(pageIndex: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
        fun showRecommendVideo(bean: RecommendVideoBean)
        fun showBuyState(state: ChangeFaceVideoExtraServiceBuyStateBean)
        fun showBuyStateChanged(state: ChangeFaceVideoExtraServiceBuyStateBean)
        fun onDownloadStart()
        fun onDownloadProgress(progress: Int)
        fun onDownloadSuccess(path: String)
        fun onDownloadFailed()
        fun onLoginSuccess() {}
        fun onCodeSent() {}
        fun showPopupVideo(video: ChangeFaceVideoExtraServicePopupVideoBean) {}
        fun showPopupVideoDetail(video: ChangeFaceVideoExtraServicePopupVideoBean) {}
    }
    interface Presenter : MvpPresenter<View> {
        /**
         * Uses a Long page index with an Int page size and a vt value.
         */
        fun loadVideoList(pageIndex: Long, pageSize: Int, vt: Int)
        fun requestUnlock(videoId: Long, productId: String?, priceCents: Int)
        fun unlockService(videoId: Long)
        /**
         * Carries the media type, duration and coin cost along with the id.
         */
        fun uploadVideo(id: Long, mediaType: Int, duration: Long, coinCost: Int)
        fun checkMember(phone: String?, imgUrl: String?)
        fun sendCode(phone: String?)
        fun verifyCode(code: String?)
        fun purchase()
        fun refresh()
        //购买相关查询
        fun queryBuyState(videoId: Long)
        fun loadPopup()
    }
}
