// Contract of the single-style make-result screen (SingleEffectPictureMakeResultActivity, served by ImagePresenter).
package contract

import mvp.MvpView

interface ImageContract {
    interface IView : MvpView {
        fun saveImageResult(path: String?, name: String?)
    }

    interface Presenter {
        fun logUserBehavior(function: Int, type: Int, extraParam: String)

        fun downloadImage(imageUrl: String)
    }
}
