// Contract of the video template editor (VideoTemplateEditingActivity, served by VideoClipPresenter).
package contract

import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import mvp.MvpView

/**
 * The presenter checks membership and uploads a face cut for a template clip; the view gets the
 * membership result, which may be null, and the updated clip bean.
 */
interface VideoClipContract {
    interface View : MvpView {
        fun onMemberChecked(bean: CheckMemberBean?)

        fun onClipUpdated(clipBean: VideoTemplateClipBean)
    }

    interface Presenter {
        fun checkMembership()

        fun uploadFaceCut(videoTemplateClipBean: VideoTemplateClipBean)
    }
}
