/*
 * Sends a face image for person segmentation, checks video-template membership and downloads a
 * portrait image, reporting each outcome to PortraitContract.View. Each public method builds one
 * ApiClient request, and each request ends in a private success or error handler that only
 * forwards to the view. No state is kept between calls. The view supplies the context for
 * compression and the lifecycle owner for every request.
 */
package app.presenter2

import android.graphics.Bitmap
import mvp.BasePresenter
import app.contract.PortraitContract
import app.core.ImageCompressor
import app.core.StoragePaths
import rxhttp.wrapper.param.RxHttp
import net.ResponseParser
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class PortraitPresenter @Inject constructor() : BasePresenter<PortraitContract.View>(), PortraitContract.Presenter {
    /**
     * Both checks, on faceId and on the compressed path, return early with onDivisionFailed, so
     * the view hears of the failure even when no request is sent. imageLayer is never sent to the
     * server; the closure carries it and hands it back with the result path.
     */
    override fun requestPeopleDivision(faceId: String?, imageLayer: Int) {
        if (!FileUtils.isFileExists(faceId)) {
            view.onDivisionFailed()
            return
        }
        // The server receives the JPEG produced here, not the file at faceId.
        val compressedPath = ImageCompressor.compressImage(
            view.context, faceId,
            Bitmap.CompressFormat.JPEG
        )
        if (!FileUtils.isFileExists(compressedPath)) {
            view.onDivisionFailed()
            return
        }

        val observable = RxHttp.postForm("/index/face/peopleDivision")
            .addFile("image", File(compressedPath))
            .asParser(
                ResponseParser<String>(
                    typeOf<String>().javaType
                )
            )
        observable.life(view.lifecycleOwner)
            .subscribe(
                { imageDesPath -> onPeopleDivisionSuccess(imageLayer, imageDesPath) },
                { t -> onPeopleDivisionError(t) }
            )
    }

    override fun checkVideoTemplateMember() {
        // The loading shown here is hidden in both handlers, so every outcome ends it.
        view.showLoading("请稍后")
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "video_template")
            .asParser(ResponseParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe(
                { bean -> onCheckMemberSuccess(bean) },
                { t -> onCheckMemberError(t) }
            )
    }

    override fun downloadPortrait(imageUrl: String) {
        // A millisecond timestamp builds the name, as in PORTRAIT_<millis>.png. The name is
        // appended to the temp directory string with no separator added here. Any file already at
        // that path is deleted before the download writes to it.
        val gameImage = "PORTRAIT_" + System.currentTimeMillis() + ".png"
        val imagePath = StoragePaths.getPictureTempDir() + gameImage
        if (FileUtils.isFileExists(imagePath)) {
            FileUtils.delete(imagePath)
        }

        val observable = RxHttp.get(imageUrl)
            .asDownload(imagePath)
        observable.life(view.lifecycleOwner)
            .subscribe(
                { filePath -> onPortraitDownloaded(filePath) },
                { t -> onPortraitDownloadError(t) }
            )
    }

    private fun onPeopleDivisionSuccess(imageLayer: Int, imagePath: String) {
        view.onPeopleDivided(imagePath, imageLayer)
    }

    private fun onPeopleDivisionError(t: Throwable) {
        view.onDivisionFailed()
    }

    private fun onCheckMemberSuccess(bean: CheckMemberBean) {
        view.hideLoading()
        view.onMemberChecked(bean)
    }

    private fun onCheckMemberError(t: Throwable) {
        view.hideLoading()
        view.showMessage("会员状态异常，请稍后再试")
        // Passing null after the toast still gives the view its onMemberChecked callback, so the
        // view must treat null as a failed check.
        view.onMemberChecked(null)
    }

    private fun onPortraitDownloaded(filePath: String) {
        view.onPortraitDownloaded(filePath)
    }

    private fun onPortraitDownloadError(t: Throwable) {
        view.onPortraitDownloadFailed()
    }
}
