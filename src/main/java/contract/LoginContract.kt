/*
 * The login screen's contract with app.account.LoginPresenter: SMS-code and one-key login.
 */
package contract

import mvp.MvpView

interface LoginContract {

    interface View : MvpView {
        fun showLoading()
        fun dismissLoading()
        fun onCodeSent()
        fun onLoginSuccess()
    }

    interface Presenter {
        fun login(phone: String?, code: String?)
        fun sendCaptcha(phone: String?)
        fun oneClickLogin(token: String?)
    }
}
