/*
 * The splash screen's contract with LoginPresenter2: entering the app (device number, switch
 * config), tourist login and the SMS-code and one-key logins.
 */
package app.contract

import mvp.MvpView

interface LoginContract {

    interface View : MvpView {
        fun showLoginLoading()
        fun onLoginFailed()
        fun onSmsCodeSent()
        fun onAppEntered()
        fun onLoginSuccess()
        fun showLoginPage()
    }

    interface Presenter {
        fun enterApp()
        fun loadSwitchConfig()
        fun loadSwitchConfigAfterLogin()
        fun loadConfig()
        fun fetchSwitchConfig()
        fun login(phone: String?, smsCode: String?)
        fun sendSmsCode(phone: String?)
        fun loginWithToken(token: String?)
        fun uploadLoginCount(type: Int, errorCode: Int, errorContent: String?)
    }
}
