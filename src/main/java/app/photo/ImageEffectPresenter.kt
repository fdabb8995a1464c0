/*
 * Runs four photo-effect requests and one image download for an ImageEffectContract.View, driving
 * its loading, result and error states. Sex, style and age changes take two steps: FileUploader
 * sends the local file, and its onSuccess URL is posted to a face endpoint by the matching
 * *AfterUpload method. Cartoon skips that step and sends the file in the form itself. Each request
 * is passed with view().lifecycle() into life(...).subscribe(...), whose first lambda gets the parsed
 * body and whose second gets a Throwable.
 */
package app.photo

import app.core.FileUploader
import app.core.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.PhotoStyleResultBean
import com.rxjava.rxlife.life
import net.NetworkException
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import contract.MakeResultContract
import mvp.BasePresenter
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class ImageEffectPresenter @Inject constructor() : BasePresenter<MakeResultContract.View>(), MakeResultContract.Presenter {

    //改变性别
    override fun changeSex(filePath: String, isMan: String?) {
        // When FileUtils.isFileExists(filePath) is false, the user gets a toast and the method returns before any
        // loading state or upload starts.
        if (!FileUtils.isFileExists(filePath)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        // An empty or null sex value stops here with the network-error view, and no loading
        // indicator has been shown yet.
        if (isMan.isNullOrEmpty()) {
            view.showSaveFailedPopup()
            return
        }
        // The uploading state shown here is later cleared by requestSex once the form request
        // ends.
        view.onMakingStart()
        FileUploader.getInstance().upload(filePath, object : FileUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onSuccess(fileUrl: String) {
                // The uploaded file's URL, not the local path, is what the form request sends as
                // "image".
                sexAfterUpload(fileUrl, isMan)
            }

            override fun onFailed(errMsg: String) {
                // Upload failures ignore errMsg; the block given to ThreadUtils.runOnUiThread calls retryUpload,
                // which hides the loading state and then shows showServerError.
                ThreadUtils.runOnUiThread {
                    retryUpload()
                }
            }

            override fun onProgress(current: Long, total: Long) {
            }
        })
    }

    /**
     * This is public, so a caller holding an already-uploaded URL can skip the upload.
     * typeOf<PhotoStyleResultBean>().javaType gives ResponseCallback the Java Type to parse into,
     * and it is the reason for the class's ExperimentalStdlibApi opt-in.
     */
    fun sexAfterUpload(url: String, isMan: String?) {
        val request = RxHttp.postForm("/index/face/peopleSexNew")
            .add("image", url)
            .add("sex", isMan)
        val call = request.asResponse(
            ResponseParser<PhotoStyleResultBean>(
                typeOf<PhotoStyleResultBean>().javaType
            )
        )
        // Both outcomes go to requestSex: a bean on success, or null plus the Throwable on
        // failure.
        call.life(view.lifecycleOwner)
            .subscribe(
                { requestSex(it) },
                { requestSex(null, it) }
            )
    }

    /**
     * A non-null bean always wins. Otherwise a NetworkException shows the network error and any
     * other Throwable shows the server error. If both arguments are null, nothing is hidden or
     * shown.
     */
    private fun requestSex(bean: PhotoStyleResultBean?, error: Throwable? = null) {
        if (bean != null) {
            view.hideLoading()
            view.onPhotoStyleResult(bean)
        } else {
            error?.let {
                view.hideLoading()
                if (it is NetworkException)
                    view.showSaveFailedPopup()
                else
                    view.showMakeFailedPopup()
            }
        }
    }

    //改变风格
    override fun changeStyle(filePath: String, style: String?) {
        if (!FileUtils.isFileExists(filePath)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        if (style.isNullOrEmpty()) {
            view.showSaveFailedPopup()
            return
        }
        view.onMakingStart()
        FileUploader.getInstance().upload(filePath, object : FileUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onSuccess(fileUrl: String) {
                // Same two-step flow as changeSex, with the style value carried into
                // styleAfterUpload.
                styleAfterUpload(fileUrl, style)
            }

            override fun onFailed(errMsg: String) {
                ThreadUtils.runOnUiThread {
                    retryUpload()
                }
            }

            override fun onProgress(current: Long, total: Long) {
            }
        })
    }

    /**
     * The response is parsed as a plain String and shown through showResultUrl rather than
     * showStyleResult. Errors are classified inline the same way requestSex does it.
     */
    fun styleAfterUpload(url: String, style: String?) {
        val request = RxHttp.postForm("/index/face/peopleStyleNew").add("image", url).add("style", style)
        val call = request.asResponse(
            ResponseParser<String>(
                typeOf<String>().javaType
            )
        )

        call.life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                view.onImageGenerated(it)
            },
            {
                view.hideLoading()
                if (it is NetworkException)
                    view.showSaveFailedPopup()
                else
                    view.showMakeFailedPopup()
            }
        )
    }

    /**
     * This is shared by the upload-failure callbacks of changeSex, changeStyle and changeAge.
     */
    private fun retryUpload() {
        view.hideLoading()
        view.showMakeFailedPopup()
    }

    //改变年龄
    override fun changeAge(filePath: String, age: String?) {
        if (!FileUtils.isFileExists(filePath)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        if (age.isNullOrEmpty()) {
            view.showSaveFailedPopup()
            return
        }
        view.onMakingStart()
        FileUploader.getInstance().upload(filePath, object : FileUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onSuccess(fileUrl: String) {
                // The age string passes unchanged to ageAfterUpload as the "age" form field.
                ageAfterUpload(fileUrl, age)
            }

            override fun onFailed(errMsg: String) {
                ThreadUtils.runOnUiThread {
                    retryUpload()
                }
            }

            override fun onProgress(current: Long, total: Long) {
            }
        })
    }

    fun ageAfterUpload(url: String, age: String?) {
        val request = RxHttp.postForm("/index/face/peopleAgeNew")
            .add("image", url)
            .add("age", age)
        val call = request.asResponse(
            ResponseParser<PhotoStyleResultBean>(
                typeOf<PhotoStyleResultBean>().javaType
            )
        )
        call.life(view.lifecycleOwner)
            .subscribe(
                { requestAge(it) },
                { requestAge(null, it) }
            )
    }

    /**
     * Same branching as requestSex: bean first, then the NetworkException vs. other-error split,
     * and no view call when both are null.
     */
    private fun requestAge(bean: PhotoStyleResultBean?, error: Throwable? = null) {
        if (bean != null) {
            view.hideLoading()
            view.onPhotoStyleResult(bean)
        } else {
            error?.let {
                view.hideLoading()
                if (it is NetworkException)
                    view.showSaveFailedPopup()
                else
                    view.showMakeFailedPopup()
            }
        }
    }

    //卡通
    override fun cartoon(filePath: String, style: String?) {
        if (!FileUtils.isFileExists(filePath)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        if (style.isNullOrEmpty()) {
            view.showSaveFailedPopup()
            return
        }
        view.onMakingStart()
        // The file goes as the multipart part "image" in this same request, so no FileUploader
        // step and no URL are involved.
        val request = RxHttp.postForm("/index/face/peopleCartoon")
            .addFile("image", File(filePath))
            .add("cartoontype", style)
        val call = request.asResponse(
            ResponseParser<String>(
                typeOf<String>().javaType
            )
        )
        call.life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                view.onImageGenerated(it)
            },
            {
                view.hideLoading()
                if (it is NetworkException)
                    view.showSaveFailedPopup()
                else
                    view.showMakeFailedPopup()
            }
        )
    }

    //下载图片
    override fun downloadImage(url: String?) {
        // An empty URL reports (null, null) at once, without showing or hiding the loading
        // indicator.
        if (url.isNullOrEmpty()) {
            view.saveResult(null, null)
            return
        }
        view.showLoading("请稍后")
        // If getFileExtension returns null or empty, ".jpg" is used, so a URL with no extension
        // still saves as an image file.
        val ext = StoragePaths.getFileExtension(url).takeUnless { it.isNullOrEmpty() } ?: ".jpg"
        // The name is "qy", then the current epoch milliseconds, then the extension; for example,
        // millis 123 and ".png" give "qy123.png".
        val fileName = "qy${System.currentTimeMillis()}$ext"
        // The two strings are joined with no separator added, so the directory string must end
        // with one.
        val savePath = StoragePaths.getDownloadPictureDir() + fileName
        val downloadCall = RxHttp.get(url).asDownload(savePath)
        // Success passes the download result and fileName; any failure passes (null, null), the
        // same as the empty-URL case.
        downloadCall.life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    view.saveResult(it, fileName)
                },
                {
                    view.hideLoading()
                    view.saveResult(null, null)
                }
            )
    }

}
