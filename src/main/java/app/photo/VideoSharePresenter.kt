/*
 * Downloads the video whose URL comes from AppPreferences.vipCenterVideoUrl into a fixed file,
 * reporting progress and the outcome to the view. A missing URL ends the call with hideDownloading
 * before any download starts.
 */
package app.photo

import com.blankj.utilcode.util.FileUtils
import id.VideoShareContract
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StoragePaths

class VideoSharePresenter @Inject constructor() : BasePresenter<VideoShareContract.VideoShareView>(),
    VideoShareContract.Presenter {

    override fun shareVideo() {
        val videoUrl = AppPreferences.vipCenterVideoUrl
        if (videoUrl.isNullOrEmpty()) {
            view.onDownloadFailed()
            return
        }
        view.onShowExport()
        val downloadPath = StoragePaths.getDownloadVideoDir() + "share_user_video.mp4"
        // Any earlier copy at the fixed name is deleted first, so each call writes a fresh file.
        if (FileUtils.isFileExists(downloadPath)) {
            FileUtils.delete(downloadPath)
        }
        RxHttp.get(videoUrl)
            .toDownloadObservable(downloadPath, AndroidSchedulers.mainThread(), Consumer { progress ->
                view.updateProgress(progress.progress)
            })
            .subscribe(Consumer { shareUrl ->
                view.onDownloadSuccess(shareUrl)
            }, Consumer {
                // Only hideDownloading runs on error; the view gets no message.
                view.onDownloadFailed()
            })
    }
}
