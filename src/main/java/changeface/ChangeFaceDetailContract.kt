/*
 * Pairs an MVP view with a presenter typed to it through MvpPresenter. The presenter covers
 * uploads, task queries and polling, ad paging, phone binding, member checks and batch submits.
 * The view exposes its Activity and shows progress, results, ads, tasks, messages and member data.
 */
package changeface

import android.app.Activity
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import java.io.File
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceDetailContract {
    interface View : MvpView {
        val activity: Activity
        fun showImage(file: File)
        fun showProgress(position: Int)
        fun showEmptyState()
        fun showAdList(list: List<ChangeFaceADBean>?, hasPrePage: Boolean, hasNextPage: Boolean)
        fun showResultImage(token: String?, file: File)
        fun showTask(task: ChangeFaceTaskBean?)
        fun showChooseFaceResult(imageUrl: String)
        fun showToast(message: String)
        fun dismissLoading()
        fun dismissLoading2()
        fun showMemberCheck(bean: CheckMemberBean?)
        fun onCodeSent()
    }
    interface Presenter : MvpPresenter<View> {
        fun uploadImage(file: File?)
        fun queryTask(id: Long,taskType:Int)
        fun cancel()
        fun submitChangeFace(type: Int, bean: ChangeFaceBean)
        fun uploadChangeFace(type : String,sub_type: String,eventFile: File)
        /**
         * Takes Long paging values, while loadPage takes Int values and a String id.
         */
        fun loadFaceAds(pageIndex: Long, pageSize: Long, type: Int, subType: Int)
        fun loadPage(pageIndex: Int, pageSize: Int, adgroupDisplayId: String)
        fun bindPhone(phone: String?, code: String?)
        fun requestCode(phone: String?)
        fun checkMember(phone: String?)
        fun uploadFileWithDuration(file: File?, duration: Long)
        fun submitBatch(batchModules: List<String>, batchQualities: List<String>, videoUrl: String?, resultImage: String?)
        fun refresh()
        fun uploadMediaTask(taskType: Int, id: Long, type: Int, duration: Long, coinCost: Int, serviceType: Int, subType: Int)
        fun pollResult(taskId: Long, contentType: Int, coinCost: Int, duration: Long, taskType: Int)
    }
}
