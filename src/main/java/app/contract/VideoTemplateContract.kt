// Contract of the video template preview (VideoTemplatePreviewActivity, served by VideoTemplatePresenter2).
package app.contract

import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import mvp.MvpView

/**
 * The view is an MvpView that gets download, paging and login outcomes. The presenter takes the
 * matching requests: login, preview paging, collection and template download.
 */
interface VideoTemplateContract {
    interface View : MvpView {
        /**
         * data may be null. The two flags tell the view whether pages before or after these can
         * still be loaded.
         */
        fun onMoreAdsLoaded(data: List<VideoTemplateADBean>?, hasPrevPage: Boolean, hasNextPage: Boolean)

        fun onDownloadStart()

        fun updateDownloadProgress(progress: Int)

        fun onDownloadFailed()

        fun openMaterialSelect(packageId: String, videoTemplateClipList: List<VideoTemplateClipBean>)

        fun onDownloadSuccess(templateId: Int)

        fun onSmsCodeSent()

        fun onLoginSuccess()
    }

    interface Presenter {
        fun sendSmsCode(mobile: String)

        fun login(mobile: String, smsCode: String)

        fun oneClickLogin(logintoken: String?)

        /**
         * Every id here is numeric, and isAdImg is an Int flag rather than a Boolean, so callers
         * pass it as a number.
         */
        fun loadPreviewPage(cid: Long, id: Long, state: Int, typeId: Int, isAdImg: Int)

        fun loadSearchPreview(id: Long, search: String?, state: Int, typeId: Int, isAdImg: Int)

        /**
         * The caller passes the list position together with the bean it toggles.
         */
        fun toggleCollection(position: Int, videoTemplateBean: VideoTemplateBean)

        fun downloadTemplate(bean: VideoTemplateBean)

        fun getPreviewPageVdAndTpnew(id: Long, typeId: Int)
    }
}
