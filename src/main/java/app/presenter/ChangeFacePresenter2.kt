/*
 * Drives the face-swap flow for one screen: it uploads a photo, then checks it for compliance or
 * verifies the user against it, or submits a face task for a video, and reports every outcome to
 * the view as loading state, results or popups. The URL and video id from the last successful
 * upload are kept in fields, so failed submissions can be resent without uploading again.
 * handleCreateResult routes failures by code: -2 shows ChangeFaceFailedXPopup, and -1 resubmits
 * until retryCount passes maxRetryCount and then requests the QPS popup. Any other code shows an
 * error popup with the message. qpsFailureCount carries over between tasks and is sent with each
 * QPS request.
 */
package app.presenter

import mvp.BasePresenter
import app.core.AppPreferences
import app.core.FileUploader
import app.core.StringCodec
import rxhttp.wrapper.param.RxHttp
import app.mvp.contract.ChangeFaceTaskDetailContract
import net.ResponseParser
import net.getErrorCode
import net.getErrorMessage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceQPSErrorXPopup
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class ChangeFacePresenter2 @Inject constructor() :
    BasePresenter<ChangeFaceTaskDetailContract.View2>(),
    ChangeFaceTaskDetailContract.Presenter {
    /**
     * 人脸制作重试次数
     */
    private var retryCount = 0
    /**
     * Read once when the presenter is created, so a changed preference only reaches presenters
     * created afterwards.
     */
    private val maxRetryCount: Int = AppPreferences.getFaceRetryCount2()

    /**
     * 暂存 图片地址 用于制作失败重新制作
     */
    private var imageUrl: String? = null

    /**
     * 暂存 视频ID 用于制作失败重新制作
     */
    private var videoId: Long = 0

    /**
     * 制作失败次数，最多累计到5，提交给QPS弹窗接口
     */
    private var qpsFailureCount = 0

    /**
     * Every branch except a retry under the limit ends the task by hiding loading, calling
     * showTaskResult(null) and showing a popup. A retry keeps the loading state and resubmits.
     * Upload failures arrive here as -3 and take the generic error branch.
     */
    private fun handleCreateResult(code: Int, message: String?) {
        if (code == -2) {
            LogUtils.e("未检测到人脸，制作失败")
            mView.hideLoading()
            mView.showTaskResult(null)
            XPopup.Builder(mView.context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    ChangeFaceFailedXPopup(mView.context)
                )
                .show()
        } else if (code == -1) {
            // 接口报错时进行重试，超过重试上限后请求QPS弹窗
            retryCount++
            LogUtils.e("当前重试次数$retryCount")
            // With maxRetryCount 2, the first failure makes retryCount 1 and resubmits, and the
            // second makes it 2 and resubmits. The third makes it 3 and goes to the QPS popup, so
            // one task is submitted at most three times. qpsFailureCount stops rising at 5.
            if (retryCount > maxRetryCount) {
                LogUtils.e("当前重试次数已达上限，制作失败")
                // 只要制作失败了就需要计算一次
                if (qpsFailureCount < 5) qpsFailureCount++
                requestQpsPopup()
            } else {
                LogUtils.e("制作失败，继续尝试制作")
                submitFaceTask()
            }
        } else {
            LogUtils.e("制作接口报错")
            mView.hideLoading()
            mView.showTaskResult(null)
            val popup = ChangeFaceErrorXPopup(mView.context).apply {
                setErrorMessage(message.orEmpty())
            }
            XPopup.Builder(mView.context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show()
        }
    }

    /**
     * Sends the stored imageUrl and videoId, so it relies on updateDetailProgress having stored
     * them first. The success body is an encoded string that StringCodec.decodeString turns back
     * into JSON for ChangeFaceTaskBean. Any error goes to handleCreateResult with its code and
     * message.
     */
    private fun submitFaceTask() {
        val observable = RxHttp
            .postForm("/index/face/submitFaceTaskSpecial")
            .add("url", imageUrl)
            .add("video_id", videoId)
            .asResponse<String>(ResponseParser(typeOf<String>().javaType))

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                val taskBean =
                    GsonUtils.fromJson(StringCodec.decodeString(it), ChangeFaceTaskBean::class.java)
                mView.showTaskResult(taskBean)
            }, {
                handleCreateResult(it.getErrorCode(), it.getErrorMessage())
            })
    }

    /**
     * 上传到服务器
     */
    override fun saveDetailImage(file: File?) {
        // The upload starts only when FileUtils.isFileExists accepts the file; otherwise a message is shown and
        // nothing is sent.
        if (!FileUtils.isFileExists(file)) {
            mView.showMessage("素材有误，请确认后重新上传")
            return
        }
        // The start and failure callbacks post their view calls with ThreadUtils.runOnUiThread.
        // Success goes straight on to the compliance check with the returned URL.
        FileUploader.getInstance().upload(file!!.absolutePath, object : FileUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    mView.showLoading("正在验证上传照片的合规性")
                }
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            // Hides loading and then reuses the task error branch through code -3, so the view
            // also gets showTaskResult(null) and an error popup with the upload message.
            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    mView.hideLoading()
                    // 上传图片接口报错的弹框
                    handleCreateResult(-3, "图片上传失败，请稍后再试")
                }
            }

            override fun onSuccess(url: String) {
                // 告诉服务器
                checkImageDetection(url, file)
            }
        })
    }

    /**
     * 验证素材合规性
     */
    private fun checkImageDetection(image: String, faceFile: File) {
        LogUtils.e(image)
        // The type field is always sent as 1 for this check.
        val observable = RxHttp
            .postForm("/index/face/getImageDetectionnew")
            .add("image", image)
            .add("type", 1)
            .asResponse<String>(ResponseParser(typeOf<String>().javaType))

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                mView.showDetailSaved(it, faceFile)
            }, {
                mView.hideLoading()
                // 错误码为200时仍按通过处理
                if (it.getErrorCode() == 200)
                    // A 200 code still counts as passed, but the view receives null where the
                    // success path passes the response body.
                    mView.showDetailSaved(null, faceFile)
                else {
                    // Any other code shows the server message and calls hideDetailProgress to end
                    // the detail step.
                    mView.showMessage(it.getErrorMessage())
                    mView.hideDetailProgress()
                }
            })
    }

    /**
     * 本人认证
     */
    override fun uploadDetailFile(bizToken: String, imageData: String, faceFile: File) {
        // Loading is shown before the request and hidden on both outcomes; only success moves on
        // to showDetailImage with the same file.
        mView.showLoading("正在验证是否本人，请稍等")
        val observable = RxHttp
            .postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .asResponse<String>(ResponseParser(typeOf<String>().javaType))

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                mView.showDetailImage(faceFile)
            }, {
                mView.hideLoading()
                mView.showMessage(it.getErrorMessage())
                mView.hideDetailProgress()
            })
    }

    /**
     * QPS弹窗
     */
    private fun requestQpsPopup() {
        // The count sent here was already raised in handleCreateResult. The first QPS request
        // after construction therefore sends 2, later ones send 3 and 4, and every request after
        // that sends 5.
        val observable = RxHttp
            .postForm("/index/Index/qpsPopup")
            .add("failures_total", qpsFailureCount)
            .asResponse<String>(ResponseParser(typeOf<String>().javaType))

        observable.life(mView.getLifecycleOwner())
            .subscribe({ image ->
                mView.hideLoading()
                mView.showTaskResult(null)
                XPopup.Builder(mView.context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ChangeFaceQPSErrorXPopup(mView.context)
                            .apply {
                                // The response string becomes the popup's image. autoDismiss is
                                // false only when the sent count is 1: at first, or after
                                // cancelDetailTask set it to 0 and one more failure raised it to
                                // 1.
                                setQPSErrorImage(image)
                                // 第一次弹框不自动关闭
                                autoDismiss = qpsFailureCount != 1
                            }
                    )
                    .show()
            }, { error ->
                mView.hideLoading()
                // A failed QPS request still ends the task: the result is cleared and the
                // request's own error message is shown.
                mView.showTaskResult(null)
                XPopup.Builder(mView.context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ChangeFaceErrorXPopup(mView.context)
                            .apply {
                                setErrorMessage(error.getErrorMessage())
                            }
                    )
                    .show()
            })
    }

    /**
     * 人脸数字人制作
     */
    override fun updateDetailProgress(file: File?, videoId: Long) {
        // 上传到服务器 缓存一下防止重试再上传一次
        // 通知服务器 开始制作
        if (!FileUtils.isFileExists(file)) {
            mView.showMessage("素材有误，请确认后重新上传")
            return
        }
        FileUploader.getInstance()
            .upload(file!!.absolutePath, object : FileUploader.UploadCallback {
                override fun onStart() {
                    mView.showLoading("制作中")
                }

                override fun onProgress(progress: Long, total: Long) {
                }

                override fun onFailed(message: String) {
                    mView.hideLoading()
                    // 上传图片接口报错的弹框
                    handleCreateResult(-3, "图片上传失败，请稍后再试")
                }

                override fun onSuccess(url: String) {
                    // Resetting retryCount gives every new upload a full retry budget, and storing
                    // the URL and id lets retries reuse this upload. The qualified names are
                    // needed because the videoId parameter shadows the field.
                    this@ChangeFacePresenter2.retryCount = 0
                    this@ChangeFacePresenter2.imageUrl = url
                    this@ChangeFacePresenter2.videoId = videoId
                    this@ChangeFacePresenter2.submitFaceTask()
                }
            })
    }

    /**
     * Only the QPS count is reset, and it goes to 0, not its starting value of 1. The stored URL,
     * video id and retryCount stay until the next successful upload.
     */
    override fun cancelDetailTask() {
        qpsFailureCount = 0
    }
}
