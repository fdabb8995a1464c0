/*
 * Drives the face-swap making screen. It loads guide texts, uploads a face photo and has the
 * server check it, runs an identity check, submits a face task for a chosen video and queries its
 * result. Each upload's returned URL feeds the next request, and string replies are decoded by
 * StringCodec before g0_2 maps them to beans. uploadFile must run before submitFaceTask, because
 * it stores the imageUrl and videoId that every submit and retry reuses. Failed submits go through
 * handleSubmitResult, which counts retries against a limit read once from AppPreferences when the
 * presenter is created.
 */
package app.face

import mvp.BasePresenter
import changeface.ChangeFaceTaskContract
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import app.core.FileUploader
import app.core.StringCodec
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class ChangeFaceMakePresenter @Inject constructor() :
    BasePresenter<ChangeFaceTaskContract.View>(), ChangeFaceTaskContract.Presenter {

    /**
     * Counts failed submits since the last successful upload. uploadFile resets it to 0, so each
     * new photo gets the full retry budget.
     */
    private var retryCount = 0

    /**
     * Set only in uploadFile's success callback and sent by submitFaceTask, so it stays null until
     * an upload has succeeded.
     */
    private var imageUrl: String? = null
    private var videoId: Long = 0

    //最大重试次数
    private var maxRetryCount = AppPreferences.getFaceRetryCount2()

    //----------------------------------------------------------------------------------------------
    override fun loadCarouselTexts() {
        val observable = RxHttp.get("/index/memberconfig/getGuidetext").asResponseList(CarouselTextBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe({ textList ->
                view.showCarouselTexts(textList)
            }) { throwable: Throwable ->
                LogUtils.e(ErrorMessages.message(throwable))
            }
    }

    /**
     * Checks the file with FileUtils.isFileExists, uploads it, then passes the returned URL to checkImage. An
     * upload failure calls handleSubmitResult with -3, which falls to the else branch and calls
     * setLoading(false).
     */
    override fun submitImage(imgFile: File?) {
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(imgFile)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }
        // The !! holds because the e0 check above returns early for a rejected file.
        FileUploader.getInstance().upload(imgFile!!.absolutePath, object : FileUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread { view.showLoading("正在验证上传照片的合规性") }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    handleSubmitResult(-3)
                }
            }

            override fun onProgress(uploadBytes: Long, totalBytes: Long) {
            }

            override fun onSuccess(url: String) {
                checkImage(url, imgFile)
            }
        })
    }

    /**
     * Sends the stored imageUrl and videoId. On success the decoded reply becomes a
     * ChangeFaceTaskBean for the view. On error the code goes to handleSubmitResult, which may
     * call this method again.
     */
    private fun submitFaceTask() {
        val observable = RxHttp.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", imageUrl)
            .add("video_id", videoId)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ t: String ->
                view.showTask(GsonUtils.fromJson(StringCodec.decodeString(t), ChangeFaceTaskBean::class.java))
            }) { throwable: Throwable ->
                handleSubmitResult(ErrorMessages.code(throwable))
            }
    }

    //处理错误，客户端需要进行失败重试
    private fun handleSubmitResult(code: Int) {
        // Example with maxRetryCount 3: failures 1 to 3 raise retryCount to 1, 2 and 3, and each
        // one resubmits. The fourth raises it to 4, which exceeds 3, so four submits are made in
        // all before setLoading(false).
        when (code) {
            //未检测到人脸
            -2 -> {
                LogUtils.e("未检测到人脸，制作失败")
                // A missing face is final and is not retried, and unlike the other failure
                // branches setLoading receives true here.
                view.setLoading(true)
            }
            //制作失败
            -1 -> {
                retryCount++
                LogUtils.e("当前重试次数" + retryCount)
                if (retryCount > maxRetryCount) {
                    LogUtils.e("当前重试次数已达上限，制作失败")
                    view.setLoading(false)
                } else {
                    LogUtils.e("制作失败，继续尝试制作")
                    submitFaceTask()
                }
            }
            else -> {
                LogUtils.e("制作接口报错")
                view.setLoading(false)
            }
        }
    }

    /**
     * Shows a wait message, then fetches a guide template and shows it as a ChangeFaceBean. Any
     * error hides loading and shows the error text.
     */
    override fun cancelTask() {
        view.showLoading("请稍后")
        val observable = RxHttp.get("/index/memberconfig/getGuideTemplateSpecial")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ t: String ->
                view.hideLoading()
                val changeFaceBean: ChangeFaceBean = GsonUtils.fromJson(StringCodec.decodeString(t), ChangeFaceBean::class.java)
                view.showChangeFace(changeFaceBean)
            }) { throwable: Throwable ->
                view.hideLoading()
                view.showError(ErrorMessages.message(throwable))
            }
    }

    //上传素材
    override fun uploadFile(faceFile: File, videoId: Long) {
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(faceFile)) {
            view.showError("素材有误，请确认后重新上传")
            return
        }
        view.showLoading()
        FileUploader.getInstance().upload(faceFile.absolutePath, object : FileUploader.UploadCallback {
            override fun onStart() {}
            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { view.setLoading(false) }
            }

            override fun onProgress(uploadBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) {
                // Reset before submitting so that retries for this upload count from zero.
                retryCount = 0
                imageUrl = url
                // The qualified this is needed because the parameter videoId shadows the field of
                // the same name.
                this@ChangeFaceMakePresenter.videoId = videoId
                submitFaceTask()
            }
        })
    }

    /**
     * A reply string goes to showResultImage together with the file. On error, a code of 200 still
     * counts as a pass with a null result, while any other code shows the message and dismisses
     * the dialog.
     */
    private fun checkImage(url: String, faceFile: File) {
        LogUtils.e(url)
        val observable = RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ s: String ->
                view.showResultImage(s, faceFile)
            }) { throwable: Throwable ->
                view.hideLoading()
                if (ErrorMessages.code(throwable) == 200) {
                    view.showResultImage(null, faceFile)
                } else {
                    view.showError(ErrorMessages.message(throwable))
                    view.dismissDialog()
                }
            }
    }

    /**
     * Sends the token and image data. Any success shows the original faceFile and ignores the
     * reply body, and a failure shows the error and then dismisses the dialog.
     */
    override fun uploadChangeFace(bizToken: String, imageData: String, faceFile: File) {
        view.showLoading("正在验证是否本人，请稍等")
        val observable = RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ t: String? ->
                view.hideLoading()
                view.showImage(faceFile)
            }) { throwable: Throwable ->
                view.hideLoading()
                view.showError(ErrorMessages.message(throwable))
                view.dismissDialog()
            }
    }

    /**
     * Decodes the reply into a ChangeFaceSuccessBean for the view. On error, setLoading receives
     * true only for code -2, the same code handleSubmitResult treats as no face found.
     */
    override fun queryTask(taskId: Long) {
        val observable = RxHttp.postForm("/index/face/queryFaceTask")
            .add("task_id", taskId)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ s: String ->
                val changeFaceSuccessBean: ChangeFaceSuccessBean = GsonUtils.fromJson(
                    StringCodec.decodeString(s),
                    object : com.google.gson.reflect.TypeToken<ChangeFaceSuccessBean>() {}.type
                )
                view.showChangeFaceSuccess(changeFaceSuccessBean)
            }) { throwable: Throwable -> view.setLoading(ErrorMessages.code(throwable) == -2) }
    }
}
