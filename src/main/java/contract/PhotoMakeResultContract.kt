// Contract of the photo make-result screen (PhotoMakeResultActivity, served by app.photo.MemberPresenter).
package contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.MvpView

interface PhotoMakeResultContract {
    interface View : MvpView {
        fun onCheckMemberResult(bean: CheckMemberBean?)

        fun onImageDownloaded(m: String?)
    }

    interface Presenter {
        fun checkMember()

        fun logBehavior(logId: Int, type: Int, content: String?)

        fun downloadImage(url: String?)
    }
}
