/*
 * Pairs an MVP view with a presenter that binds, loads and removes an account by group id, sends
 * and verifies codes, and logs in. The view gets loading, progress, prompt and completion
 * callbacks.
 */
package changeface

import mvp.MvpPresenter
import mvp.MvpView

class AccountContract {
    interface View : MvpView {
        fun showLoading()
        @Throws(NoSuchMethodException::class)
        fun onRetry()
        /**
         * showLoginPrompt also declares NoSuchMethodException, so Java callers must handle it.
         */
        @Throws(NoSuchMethodException::class)
        fun showLoginPrompt()
        fun showProgress(progress: Int)
        fun showDone()
        fun hideLoading4()
        fun dismissLoading6()
    }
    interface Presenter : MvpPresenter<View> {
        fun bindAccount(adgroupDisplayId: Long, adAccountDisplayId: String)
        fun loadAccount(adgroupDisplayId: Long)
        fun removeAccount(adgroupDisplayId: Long)
        fun sendCode(phone: String)
        fun verifyCode(code: String?)
        /**
         * login requires a non-null phone and code, while verifyCode accepts a nullable code.
         */
        fun login(phone: String, code: String)
    }
}
