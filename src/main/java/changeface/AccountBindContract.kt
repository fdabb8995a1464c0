/*
 * Pairs an MVP view with a presenter that binds, loads and removes an account by group id, sends
 * and verifies codes, and logs in. The view gets loading, progress, login-prompt and completion
 * callbacks.
 */
package changeface

import mvp.MvpPresenter
import mvp.MvpView

class AccountBindContract {
    interface View : MvpView {
        fun showLoading()
        @Throws(NoSuchMethodException::class)
        fun onRetry()
        fun showLoginPrompt()
        fun showProgress(progress: Int)
        fun showDone()
        fun showProgressPopup()
        fun onLoginSuccess()
    }
    interface Presenter : MvpPresenter<View> {
        fun bindAccount(adgroupDisplayId: Long, adAccountDisplayId: String)
        fun loadAccount(adgroupDisplayId: Long)
        fun removeAccount(adgroupDisplayId: Long)
        fun sendCode(phone: String)
        fun verifyCode(code: String?)
        /**
         * Both arguments are non-null here, while verifyCode takes a nullable code.
         */
        fun login(phone: String, code: String)
    }
}
