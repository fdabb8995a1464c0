// Contract of the effect video intro (EffectPictureVideoActivity, served by app.photo.PhotoPresenter).
package contract

import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.PhotoStyleResultBean
import mvp.MvpView

interface PhotoContract {
    /**
     * Every method except showMember has no body, so an implementer must override all the others.
     */
    interface View : MvpView {
        fun showLoading2()

        fun hideLoading2()

        /**
         * Both result and filePath may be null.
         */
        fun showDetectionResult(result: String?, filePath: String?)

        fun showVerifyPassed(imageDesPath: String)

        fun showStyleResult(bean: PhotoStyleResultBean)

        fun showProcessedImage(imageUrl: String)

        /** Only checkMember answers here, and the intro screen does not ask. */
        fun showMember(bean: CheckMemberBean?) {}

        fun showNetworkError()

        fun showUnknownError()
    }

    interface Presenter {
        /**
         * bizToken, image data and destination path are all non-null, unlike the nullable paths
         * the upload methods take.
         */
        fun verifyFace(bizToken: String, imageData: String, imageDesPath: String)

        fun uploadForDetection(path: String?, style: Int)

        /**
         * Each upload passes a nullable path plus its own option, a sex or an age string.
         */
        fun uploadForGender(path: String?, sex: String?)

        fun uploadForAge(path: String?, age: String?)

        fun uploadForColor(path: String?)

        fun clearPeople(filePath: String?)

        fun checkMember(type: String)
    }
}
