/*
 * Drives a face-swap flow against server form endpoints and reports each stage to the bound view.
 * saveImage uploads a photo and sends the returned URL to a detection check. uploadFile posts a
 * token and image for verification. updateProgress uploads the material, stores its URL and video
 * id, and submits the task. Task failures go through handleMakeResult, which resubmits on code -1
 * until the retry limit and then requests a popup image, while other codes end in a failure
 * dialog. Network results arrive on the main thread and are tied to the view's scope.
 */
package app.presenter

import mvp.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceQPSErrorXPopup
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import app.mvp.contract.ChangeFaceTaskContract
import app.core.AppPreferences
import app.core.FileUploader
import app.core.StringCodec
import java.io.File
import javax.inject.Inject
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class ChangeFacePresenter3 @Inject constructor() : BasePresenter<ChangeFaceTaskContract.View2>(), ChangeFaceTaskContract.Presenter {
    /**
     * Counts resubmissions of the current task and is reset only when updateProgress finishes a
     * new upload.
     */
    private var retryCount = 0
    /**
     * Kept as fields because startFaceTask takes no arguments, so every retry resends the same
     * uploaded URL and video id.
     */
    private var imageUrl: String? = null
    private var videoId: Long = 0
    /**
     * The initializer runs once when the presenter is built, so a later change in preferences does
     * not affect this instance.
     */
    private val maxRetryCount = AppPreferences.getFaceRetryCount2()
    /**
     * Sent to the popup endpoint as failures_total. It rises by one per exhausted retry series, up
     * to 5, and cancelTask sets it to 0. It starts at 0, so the first exhausted series sends
     * 1.
     */
    private var qpsFailureCount = 0

    private fun startFaceTask() {
        // The response string is decoded with StringCodec before Gson builds the task bean, and
        // every error goes to handleMakeResult with its code and message.
        RxHttp.postForm("/index/face/submitFaceTaskSpecial").add("url", imageUrl).add("video_id", videoId)
            .asParser(ResponseParser<String>(String::class.java))
            .lifeOnMain(view.getLifecycleOwner()).subscribe({
                view.hideLoading()
                view.showTask(GsonUtils.fromJson(StringCodec.decodeString(it), ChangeFaceTaskBean::class.java))
            }, {
                handleMakeResult(ErrorMessages.getCode(it), ErrorMessages.getMessage(it))
            })
    }

    /**
     * The existence check comes first, so the !! below is reached only after isFileExists accepted
     * the file.
     */
    override fun saveImage(file: File?) {
        if (!FileUtils.isFileExists(file)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        FileUploader.getInstance().upload(file!!.absolutePath, object : FileUploader.UploadCallback {
            override fun onStart() {
                // runOnUiThread puts the view call on the main thread whatever thread the upload
                // callback runs on.
                ThreadUtils.runOnUiThread {
                    view.showLoading("正在验证上传照片的合规性")
                }
            }

            override fun onProgress(progress: Long, total: Long) {

            }

            override fun onSuccess(url: String) {
                // The detection check inspects the uploaded URL, and the local file is only
                // carried along for the view.
                checkImageDetection(url, file)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    // -3 matches no case in handleMakeResult, so it falls through to the generic
                    // error dialog with this message.
                    handleMakeResult(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    private fun checkImageDetection(imageUrl: String, faceFile: File) {
        LogUtils.e(imageUrl)
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imageUrl)
            .add("type", 1)
            .asParser(ResponseParser<String>(String::class.java))
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                // The raw response string goes to the view together with the file. Loading is
                // hidden on both paths of this request.
                view.hideLoading()
                view.showSaveSuccess(it, faceFile)
            }, {
                view.hideLoading()
                // 错误码为200时按检测通过处理
                if (ErrorMessages.getCode(it) == 200) {
                    view.showSaveSuccess(null, faceFile)
                } else {
                    // Any code other than 200 shows the server message and hides progress, which
                    // ends the flow here.
                    view.showMessage(ErrorMessages.getMessage(it))
                    view.hideProgress()
                }
            })
    }

    override fun uploadFile(bizToken: String, imageData: String, faceFile: File) {
        view.showLoading("正在验证是否本人，请稍等")
        // On success the view is told to continue with the same file. On failure the message is
        // shown and progress is hidden.
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .asParser(ResponseParser<String>(String::class.java))
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showImage(faceFile)
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
                view.hideProgress()
            })

    }

    private fun requestQpsPopup() {
        RxHttp.postForm("/index/Index/qpsPopup").add("failures_total", qpsFailureCount)
            .asParser(ResponseParser<String>(String::class.java))
            .lifeOnMain(view.getLifecycleOwner()).subscribe({ result ->
                view.hideLoading()
                view.showTask(null)
                // setAutoDismiss is false only when the count is exactly 1. After the increment in
                // handleMakeResult, that happens only if cancelTask had reset it to 0.
                XPopup.Builder(view.context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceQPSErrorXPopup(view.context).apply {
                        setQPSErrorImage(result)
                        setAutoDismiss(qpsFailureCount != 1)
                    })
                    .show()
            }, {
                // If the popup request itself fails, the generic error dialog shows that error's
                // message instead.
                view.hideLoading()
                view.showTask(null)
                XPopup.Builder(view.context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ChangeFaceErrorXPopup(view.context).apply { setErrorMessage(ErrorMessages.getMessage(it)) }).show()
            })
    }

    override fun cancelTask() {
        // With 0 here, the next exhausted retry series sends failures_total 1 and shows a popup
        // that does not auto-dismiss.
        qpsFailureCount = 0
    }

    /**
     * The fields are written only after a successful upload, so a failed upload leaves the
     * previous task's URL and video id in place.
     */
    override fun updateProgress(file: File?, videoId: Long) {
        if (!FileUtils.isFileExists(file)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        FileUploader.getInstance().upload(file!!.absolutePath, object : FileUploader.UploadCallback {
            override fun onStart() {
                view.showLoading("制作中")
            }

            override fun onProgress(progress: Long, total: Long) {

            }

            override fun onSuccess(url: String) {
                // Each new upload starts a fresh retry series.
                retryCount = 0
                this@ChangeFacePresenter3.imageUrl = url
                this@ChangeFacePresenter3.videoId = videoId
                startFaceTask()
            }

            override fun onFailed(message: String) {
                view.hideLoading()
                handleMakeResult(-3, "图片上传失败，请稍后再试")
            }
        })
    }

    private fun handleMakeResult(code: Int, message: String?) {
        when (code) {
            -1 -> {
                retryCount++
                LogUtils.e("当前重试次数${retryCount}")
                // With a limit of 3, the first submit and three resubmits may fail. The fourth -1
                // makes retryCount 4, which exceeds 3, so the popup is requested instead of
                // another submit.
                if (retryCount > maxRetryCount) {
                    LogUtils.e("当前重试次数已达上限，制作失败")
                    if (qpsFailureCount < 5) {
                        qpsFailureCount++
                    }
                    requestQpsPopup()
                } else {
                    LogUtils.e("制作失败，继续尝试制作")
                    startFaceTask()
                }
            }

            -2 -> {
                LogUtils.e("未检测到人脸，制作失败")
                view.hideLoading()
                // Every terminal branch passes null to showTask, the same call made when the QPS
                // popup appears.
                view.showTask(null)
                XPopup.Builder(view.context)
                    .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceFailedXPopup(view.context))
                    .show()
            }

            else -> {
                LogUtils.e("制作接口报错")
                view.hideLoading()
                view.showTask(null)
                // This branch is also reached by the local -3 upload failures, each with its own
                // message.
                val popup = ChangeFaceErrorXPopup(view.context).apply { setErrorMessage(message.orEmpty()) }
                XPopup.Builder(view.context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
            }
        }
    }
}
