/*
 * Downloads a background video from the given address into a timestamped .mp4 file in the picture
 * temp directory and reports the saved path to the view. The loading shown at the start is hidden
 * in both handlers. A failure is reported through the same onBgVideoDownloaded call with null, so
 * the view must treat a null path as a failed download.
 */
package app.presenter2

import mvp.BasePresenter
import td.VideoTailorContract
import app.core.StoragePaths
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.FileUtils
import com.rxjava.rxlife.life
import javax.inject.Inject

class BgVideoPresenter @Inject constructor() : BasePresenter<VideoTailorContract.Display>(), VideoTailorContract.Presenter {
    override fun downloadBgVideo(imageDesPath: String) {
        view.showLoading("请稍后")
        val videoBgPath = "bgVideo_" + System.currentTimeMillis() + ".mp4"
        val imagePath = StoragePaths.getPictureTempDir() + videoBgPath
        // Any file already at the generated path is deleted before the download writes there.
        if (FileUtils.isFileExists(imagePath)) {
            FileUtils.delete(imagePath)
        }

        val observable = RxHttp.get(imageDesPath)
            .asDownload(imagePath)
        observable.life(view.lifecycleOwner)
            .subscribe(
                { filePath -> onBgVideoDownloaded(filePath) },
                { e -> onBgVideoDownloadError(e) }
            )
    }

    private fun onBgVideoDownloaded(filePath: String?) {
        val view = getView()
        view.hideLoading()
        view.onVideoDownloaded(filePath)
    }

    private fun onBgVideoDownloadError(e: Throwable) {
        val view = getView()
        view.hideLoading()
        view.onVideoDownloaded(null)
    }
}
