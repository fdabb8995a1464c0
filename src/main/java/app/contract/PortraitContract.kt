// Contract of the material picker (MaterialSelectActivity, served by PortraitPresenter).
package app.contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.MvpView

/**
 * The View half, an MvpView, takes the outcomes. The Presenter half takes the three requests that
 * produce them.
 */
interface PortraitContract {
    interface View : MvpView {
        fun onPeopleDivided(imagePath: String, imageLayer: Int)

        fun onDivisionFailed()

        /**
         * The bean is nullable, so the view must cope with a check that returns no member data.
         */
        fun onMemberChecked(bean: CheckMemberBean?)

        fun onPortraitDownloaded(filePath: String)

        fun onPortraitDownloadFailed()
    }

    interface Presenter {
        fun requestPeopleDivision(faceId: String?, imageLayer: Int)

        fun checkVideoTemplateMember()

        fun downloadPortrait(imageUrl: String)
    }
}
