// Contract of the make-success screen (EffectPictureMakeSuccessActivity, served by LoginCheckPresenter): login, member check, save.
package app.mvp.contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.MvpView

interface LoginContract {
    interface View : MvpView {
        fun onSmsCodeSent()

        fun onLoginSuccess()

        /**
         * The bean is nullable, so an implementation has to handle a member check that returns no
         * bean.
         */
        fun onCheckMemberSuccess(bean: CheckMemberBean?)

        fun onDownloadStart()

        fun onSaveProgress(progress: Int)

        /**
         * The saved image arrives as two strings, its destination path and its name, and neither
         * can be null.
         */
        fun onImageReady(imageDesPath: String, imageName: String)

        fun onSaveError()
    }

    interface Presenter {
        fun login(mobile: String?, code: String?)

        fun sendCaptcha(mobile: String?)

        fun oneClickLogin(token: String?)

        fun checkMember()

        /**
         * Unlike the view's callbacks, every presenter input here is nullable, so the presenter
         * gets to check empty values.
         */
        fun downloadImage(imageUrl: String?)
    }
}
