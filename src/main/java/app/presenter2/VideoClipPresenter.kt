/*
 * Prepares a video template clip for its view and checks membership for the video_template type,
 * reporting the result or null. The clip flow may post the cut image to the people-division
 * endpoint, download the returned image into the picture temp directory, and hand the bean back.
 * Every branch of the clip flow ends in onTemplateClipReady. portraitFilePath is set only after
 * the download lambda that receives a path.
 */
package app.presenter2

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import contract.VideoClipContract
import app.core.StoragePaths
import javax.inject.Inject
import mvp.BasePresenter
import net.ResponseParser
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VideoClipPresenter @Inject constructor() : BasePresenter<VideoClipContract.View>(),
    VideoClipContract.Presenter {

    @OptIn(ExperimentalStdlibApi::class)
    override fun checkMembership() {
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "video_template")
            .asParser(ResponseParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
            .life(mvpView.lifecycleOwner)
            .subscribe({
                mvpView.hideLoading()
                mvpView.onMemberChecked(it)
            }, {
                mvpView.hideLoading()
                mvpView.showMessage("会员状态异常，请稍后再试")
                // Null tells the view the check produced no result, after the toast has been
                // shown.
                mvpView.onMemberChecked(null)
            })
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun uploadFaceCut(videoTemplateClipBean: VideoTemplateClipBean) {
        // When f0 returns false for cutPath, nothing is uploaded and the bean goes straight back
        // unchanged. Only otherwise is cutPath dereferenced with !!.
        if (!FileUtils.isFileExists(videoTemplateClipBean.cutPath)) {
            mvpView.onClipUpdated(videoTemplateClipBean)
            return
        }
        mvpView.showLoading("处理模板素材")
        RxHttp.postForm("/index/face/peopleDivision")
            .addFile("image", File(videoTemplateClipBean.cutPath!!))
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(mvpView.lifecycleOwner)
            .subscribe({
                // The string from the response is used as the URL to download the portrait from.
                downloadPortrait(videoTemplateClipBean, it)
            }, {
                mvpView.hideLoading()
                // On this path the bean is returned without a portrait, just as when no cut was
                // uploaded.
                mvpView.onClipUpdated(videoTemplateClipBean)
            })
    }

    fun downloadPortrait(videoTemplateClipBean: VideoTemplateClipBean, url: String) {
        val fileKey = "PORTRAIT_" + System.currentTimeMillis() + ".png"
        val saveFilePath = StoragePaths.getPictureTempDir() + fileKey
        // Any file already at the generated path is deleted before the download writes there.
        if (FileUtils.isFileExists(saveFilePath)) {
            FileUtils.delete(saveFilePath)
        }
        RxHttp.get(url).asDownload(saveFilePath)
            .life(mvpView.lifecycleOwner)
            .subscribe({
                // The value given to this lambda becomes the portrait path. The other lambda
                // leaves portraitFilePath as it was.
                videoTemplateClipBean.portraitFilePath = it
                mvpView.hideLoading()
                mvpView.onClipUpdated(videoTemplateClipBean)
            }, {
                mvpView.hideLoading()
                mvpView.onClipUpdated(videoTemplateClipBean)
            })
    }

}
