/*
 * Pairs an MVP view with a presenter for member checks, phone binding and code verification. The
 * view receives loading, progress and result callbacks plus CheckMemberBean data.
 */
package changeface

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.MvpPresenter
import mvp.MvpView

class MemberCheckContract {
    interface View : MvpView {
        fun onSmsCodeSent()
        fun onSaveFailed()
        fun onStartDownload()
        fun showProgress(progress: Int)
        fun dismissLoading()
        fun onLoginSuccess()
        fun showCheckResult(imageDesPath: String, imageName: String)
        fun showMember(member: CheckMemberBean)
    }
    interface Presenter : MvpPresenter<View> {
        fun checkMember(phone: String?, imgUrl: String?)
        fun cancel()
        fun bindPhone(phone: String?)
        fun sendCode(phone: String?)
        fun verifyCode(code: String?)
    }
}
