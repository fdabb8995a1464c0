// Contract of the share-with-friends page (ShareUserActivity, served by ShareVideoPresenter).
package contract

import com.elvivan.module.common.bean.ShareUserBean
import mvp.MvpView

/**
 * The presenter loads the share user and shares the video; the view gets the loaded user, then a
 * download's start, progress, saved file path or failure.
 */
interface ShareContract {
    interface View2 : MvpView {
        fun onShareUserLoaded(shareUserBean: ShareUserBean)

        fun onDownloadStart()

        fun onDownloadProgress(progress: Int)

        fun onDownloadSuccess(videoDesPath: String)

        fun onDownloadFailed()
    }

    interface Presenter {
        fun shareVideo()

        fun loadShareUrl()
    }
}
