/*
 * MVP pair for a change-face task detail screen. The presenter saves the detail image, uploads a
 * file by URL and name, updates progress and cancels. The view shows the nullable task bean and
 * the saved or displayed file, and hides its progress indicator.
 */
package app.mvp.contract

import android.app.Activity
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceTaskDetailContract {

    interface View2 : MvpView {

        fun showTaskResult(bean: ChangeFaceTaskBean?)

        fun showDetailSaved(msg: String?, file: File)

        fun showDetailImage(file: File)

        /**
         * Lets the presenter obtain the Activity through its view.
         */
        fun getActivity(): Activity

        fun hideDetailProgress()
    }

    interface Presenter : MvpPresenter<View2> {

        fun saveDetailImage(imageFile: File?)

        fun uploadDetailFile(url: String, name: String, file: File)

        /**
         * The file may be null, while progress is passed as a Long.
         */
        fun updateDetailProgress(file: File?, progress: Long)

        fun cancelDetailTask()
    }
}
