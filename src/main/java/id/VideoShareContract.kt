// Contract of the web page screen (WebViewActivity, served by VideoSharePresenter): the page's video share.
package id

import mvp.MvpView

interface VideoShareContract {
    interface VideoShareView : MvpView {
        fun onShowExport()

        fun updateProgress(progress: Int)

        fun onDownloadSuccess(videoDesPath: String)

        fun onDownloadFailed()
    }

    interface Presenter {
        fun shareVideo()
    }
}
