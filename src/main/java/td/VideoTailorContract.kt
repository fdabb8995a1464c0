// Contract of the trim screen (VideoTailorActivity, served by BgVideoPresenter).
package td

import mvp.MvpView

interface VideoTailorContract {
    interface Display : MvpView {
        fun onVideoDownloaded(message: String?)
    }

    interface Presenter {
        fun downloadBgVideo(imageDesPath: String)
    }
}
