/*
 * Sends user photos through server-side checks and edits and routes each result back to the view.
 * Most flows first push the local file through FileUploader, then post the returned URL to a face
 * endpoint; clearPeople instead attaches the file itself to the form request. Face verification,
 * compliance detection and the membership check report errors as toasts. The gender, age, colour
 * and clear flows turn errors into showNetworkError for ApiException or showUnknownError
 * otherwise. Loading uses either showLoading or showLoading2, and the detection error paths hide
 * both.
 */
package app.photo

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.PhotoStyleResultBean
import com.rxjava.rxlife.life
import contract.PhotoContract
import net.ApiException
import rxhttp.wrapper.param.RxHttp
import java.io.File
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import app.core.FileUploader

/**
 * 功能：照片处理 Presenter
 */
@OptIn(ExperimentalStdlibApi::class)
class PhotoPresenter @Inject constructor() : BasePresenter<PhotoContract.View>(),
    PhotoContract.Presenter {

    /**
     * The response body is not used: any successful reply counts as passing, and the view receives
     * the caller's imageDesPath rather than server data.
     */
    override fun verifyFace(bizToken: String, imageData: String, imageDesPath: String) {
        view.showLoading("正在验证是否本人，请稍等")
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .asResponse(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ result ->
                view.hideLoading()
                view.showVerifyPassed(imageDesPath)
            }, { e ->
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(e))
                // A failure also clears the second loading indicator, as the detection flow's
                // error paths do.
                view.hideLoading2()
            })
    }

    override fun uploadForDetection(path: String?, style: Int) {
        // A missing or null path stops here with a toast, which is also what keeps the later
        // path!! from being null.
        if (!FileUtils.isFileExists(path)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        FileUploader.getInstance().upload(path!!, object : FileUploader.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    // The loading text for the compliance step is posted through
                    // ThreadUtils.runOnUiThread when the upload completes, so it shows between the
                    // upload and the server check.
                    view.showLoading("正在验证上传照片的合规性")
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onSuccess(url: String) {
                // The uploaded URL goes to the server check, and the original local path is
                // carried along so the view gets both the result and the file.
                checkDetection(url, path, style)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showMessage("图片上传失败，请稍后再试")
                    view.hideLoading2()
                }
            }
        })
    }

    /**
     * Styles 3 and 4 send type 0 and every other style sends type 1; for example, style 4 gives 0
     * and style 2 gives 1.
     */
    fun checkDetection(ossUrl: String?, filePath: String?, style: Int) {
        LogUtils.e(ossUrl)
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", ossUrl)
            .add("type", if (style == 3 || style == 4) 0 else 1)
            .asResponse(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ path ->
                view.hideLoading()
                // The success value, named path here, is a server string, passed to the view
                // together with the local file path.
                view.showDetectionResult(path, filePath)
            }, { e ->
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(e))
                view.hideLoading2()
            })
    }

    override fun uploadForGender(path: String?, sex: String?) {
        if (!FileUtils.isFileExists(path)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        // Unlike the detection flow, the gender, age and colour flows raise showLoading2 before
        // uploading, and an upload failure goes straight to showUnknownError without a toast.
        view.showLoading2()
        FileUploader.getInstance().upload(path!!, object : FileUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onSuccess(url: String) {
                // The sex value is passed to the server check unchanged.
                checkGender(url, sex)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { view.hideLoading2(); view.showUnknownError() }
            }
        })
    }

    override fun uploadForAge(path: String?, age: String?) {
        if (!FileUtils.isFileExists(path)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        view.showLoading2()
        FileUploader.getInstance().upload(path!!, object : FileUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onSuccess(url: String) {
                checkAge(url, age)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { view.hideLoading2(); view.showUnknownError() }
            }
        })
    }

    override fun uploadForColor(path: String?) {
        if (!FileUtils.isFileExists(path)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        view.showLoading2()
        FileUploader.getInstance().upload(path!!, object : FileUploader.UploadCallback {
            override fun onStart() {}

            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onSuccess(url: String) {
                checkColor(url)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { view.hideLoading2(); view.showUnknownError() }
            }
        })
    }

    fun checkGender(ossUrl: String?, sex: String?) {
        RxHttp.postForm("/index/face/peopleSexNew")
            .add("image", ossUrl)
            .add("sex", sex)
            .asResponse(ResponseParser<PhotoStyleResultBean>(typeOf<PhotoStyleResultBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ result ->
                view.hideLoading()
                view.hideLoading2()
                view.showStyleResult(result)
            }, { e ->
                view.hideLoading()
                view.hideLoading2()
                // ApiException is reported as a network error and any other throwable as an
                // unknown error, the same split used by checkAge, checkColor and clearPeople.
                if (e is ApiException) {
                    view.showNetworkError()
                } else {
                    view.showUnknownError()
                }
            })
    }

    fun checkAge(ossUrl: String?, age: String?) {
        RxHttp.postForm("/index/face/peopleAgeNew")
            .add("image", ossUrl)
            .add("age", age)
            .asResponse(ResponseParser<PhotoStyleResultBean>(typeOf<PhotoStyleResultBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ result ->
                view.hideLoading()
                view.hideLoading2()
                view.showStyleResult(result)
            }, { e ->
                view.hideLoading()
                view.hideLoading2()
                if (e is ApiException) {
                    view.showNetworkError()
                } else {
                    view.showUnknownError()
                }
            })
    }

    fun checkColor(ossUrl: String?) {
        RxHttp.postForm("/index/face/pictureColorNew")
            .add("image", ossUrl)
            .asResponse(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ result ->
                view.hideLoading()
                view.hideLoading2()
                // Colour correction returns a plain string rather than a PhotoStyleResultBean, and
                // it goes to showProcessedImage, as the clear-people result does.
                view.showProcessedImage(result)
            }, { e ->
                view.hideLoading()
                view.hideLoading2()
                if (e is ApiException) {
                    view.showNetworkError()
                } else {
                    view.showUnknownError()
                }
            })
    }

    override fun clearPeople(filePath: String?) {
        if (!FileUtils.isFileExists(filePath)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        view.showLoading2()
        // There is no separate upload step here: the local file is attached directly to the form
        // request.
        RxHttp.postForm("/index/face/peopleClear")
            .addFile("image", File(filePath!!))
            .asResponse(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ result ->
                view.hideLoading()
                view.hideLoading2()
                view.showProcessedImage(result)
            }, { e ->
                view.hideLoading()
                view.hideLoading2()
                if (e is ApiException) {
                    view.showNetworkError()
                } else {
                    view.showUnknownError()
                }
            })
    }

    override fun checkMember(type: String) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", type)
            .asResponse(ResponseParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                view.showMember(bean)
            }, { e ->
                view.hideLoading()
                view.showMessage("会员状态异常，请稍后再试")
                // On failure a fixed message replaces the server's error text, and
                // showMember(null) still gives the view a result.
                view.showMember(null)
            })
    }
}
