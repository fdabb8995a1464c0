/*
 * MVP pair for a change-face task. The presenter saves an image, uploads a file by URL and name,
 * reports progress and cancels the task. The view shows a nullable task bean, the saved or loaded
 * file, and hides its progress indicator.
 */
package app.mvp.contract

import android.app.Activity
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceTaskContract {

    interface View2 : MvpView {

        fun showTask(bean: ChangeFaceTaskBean?)

        fun showSaveSuccess(msg: String?, file: File)

        fun showImage(file: File)

        /**
         * Exposes the host Activity to the presenter through the view.
         */
        fun getActivity(): Activity

        fun hideProgress()

    }

    interface Presenter : MvpPresenter<View2> {

        fun saveImage(imageFile: File?)

        fun uploadFile(url: String, name: String, file: File)

        /**
         * The file may be null here, while progress is always a Long.
         */
        fun updateProgress(file: File?, progress: Long)

        fun cancelTask()
    }
}
