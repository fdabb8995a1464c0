/*
 * Downloads a sharing video and loads share data for the view. shareVideo reads a video URL from
 * preferences and saves the file to one fixed path, sending progress to the view. loadShareUrl
 * asks the server for a ShareUserBean and shows it. Both methods report the outcome to the view,
 * either as a result or as an error.
 */
package app.photo

import app.core.AppPreferences
import app.core.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.ShareUserBean
import com.rxjava.rxlife.life
import contract.ShareContract
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mvp.BasePresenter
import net.ResponseParser
import net.ErrorMessages
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ShareVideoPresenter @Inject constructor() : BasePresenter<ShareContract.View2>(), ShareContract.Presenter {

    override fun shareVideo() {
        val url = AppPreferences.vipCenterVideoUrl
        // A null or empty URL ends the method with an error before the downloading state is shown.
        if (url.isNullOrEmpty()) {
            view.onDownloadFailed()
            return
        }
        
        view.onDownloadStart()
        // The file name never changes, so each share replaces the previous copy; the delete below
        // clears any stale file.
        val savePath = "${StoragePaths.getDownloadVideoDir()}share_user_video.mp4"
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath)
        }

        // Progress updates arrive on the Android main thread, so the view can touch its UI in the
        // callback.
        RxHttp.get(url)
                .asDownload(savePath, AndroidSchedulers.mainThread()) { progress ->
                    view.onDownloadProgress(progress.progress)
                }
                .life(view.lifecycleOwner)
                .subscribe({ localPath: String -> 
                    view.onDownloadSuccess(localPath) 
                }, {
                    // Every failure ends in the same generic error, with no message passed to the
                    // view.
                    view.onDownloadFailed()
                })
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun loadShareUrl() {
        // The success and failure callbacks both call hideLoading, so the loading state always
        // ends.
        view.showLoading("请稍后")
        // typeOf().javaType gives the full Java Type for parsing the response; it needs the
        // ExperimentalStdlibApi opt-in.
        RxHttp.get("/index/memberupgradethree/getShareurl")
                .asParser(ResponseParser<ShareUserBean>(typeOf<ShareUserBean>().javaType))
                .life(view.lifecycleOwner)
                .subscribe({ result: ShareUserBean -> 
                    view.hideLoading()
                    view.onShareUserLoaded(result) 
                }, { throwable: Throwable ->
                    view.hideLoading()
                    view.showError(ErrorMessages.messageOf(throwable)) 
                })
    }
}
