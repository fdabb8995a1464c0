// Contract of the multiple-style make-result screen (MultipleEffectPictureMakeResultActivity, served by ImageEffectPresenter).
package contract

import com.elvivan.module.common.bean.PhotoStyleResultBean
import mvp.MvpView

interface MakeResultContract {
    interface View : MvpView {
        /**
         * Callbacks for one make-and-save flow; save and make failures have separate popups.
         */
        fun onMakingStart()

        fun onPhotoStyleResult(photoStyleResultBean: PhotoStyleResultBean)

        fun onImageGenerated(imageUrl: String)

        fun saveResult(path: String?, name: String?)

        fun showMakeFailedPopup()

        fun showSaveFailedPopup()
    }

    /**
     * Each of the four transforms takes a local file path and an option string that may be null.
     */
    interface Presenter {
        fun changeSex(filePath: String, isMan: String?)

        fun changeStyle(filePath: String, style: String?)

        fun changeAge(filePath: String, age: String?)

        fun cartoon(filePath: String, style: String?)

        /**
         * url is nullable, and so are saveResult's path and name, so neither side may assume a
         * value.
         */
        fun downloadImage(url: String?)
    }
}
