// Contract of the effect picture preview (EffectPicturePreviewActivity, served by FaceEffectPresenter).
package contract

import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EffectPictureADBean
import java.io.File
import mvp.MvpView

/**
 * Only the view side is declared; the presenter reports back through these callbacks.
 */
interface EffectPictureContract {
    interface View : MvpView {
        /**
         * bean is nullable, so the view must handle a check that yields no result.
         */
        fun onCheckMemberResult(bean: CheckMemberBean?)

        fun onFaceVerifySuccess(faceFile: File)

        fun onFaceVerifyFailed()

        fun onMakeStart()

        fun onMakeSuccess(imageData: String)

        fun onMakeFailed()

        fun onMakeError()

        /**
         * The two flags tell a pager whether pages exist before and after the list it received.
         */
        fun onEffectPictureListResult(list: List<EffectPictureADBean>?, hasPrePage: Boolean, hasNextPage: Boolean)

        fun onCollectionResult(position: Int)

        fun onSendSmsCodeSuccess()

        fun onLoginSuccess()
    }
}
