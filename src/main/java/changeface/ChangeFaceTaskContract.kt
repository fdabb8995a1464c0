/*
 * Pairs an MVP view with a presenter typed to it through MvpPresenter, for ChangeFace tasks. The
 * presenter takes an image file, a task id or an upload request. The view receives loading state,
 * images, carousel texts, task data and success data.
 */
package changeface

import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceTaskContract {
    interface View : MvpView {
        fun showLoading()
        fun setLoading(isLoading: Boolean)
        fun showImage(file: File)
        fun showCarouselTexts(texts: List<CarouselTextBean>)
        /**
         * videoUrl may be null, but a File is always supplied.
         */
        fun showResultImage(videoUrl: String?, file: File)
        fun showChangeFace(bean: ChangeFaceBean)
        fun showChangeFaceSuccess(bean: ChangeFaceSuccessBean)
        fun showTask(task: ChangeFaceTaskBean?)
        fun dismissDialog()
    }

    interface Presenter : MvpPresenter<View> {
        fun loadCarouselTexts()
        /**
         * file is nullable, so an implementation must accept a null argument.
         */
        fun submitImage(file: File?)
        fun queryTask(id: Long)
        fun cancelTask()
        fun uploadFile(file: File, id:Long)
        fun uploadChangeFace(type : String,sub_type: String,eventFile: File)
    }
}
