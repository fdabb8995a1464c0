/*
 * Uploads a face image file under the "face_verification" key through FileUploader and maps each
 * upload callback to one view call, each wrapped in ThreadUtils.runOnUiThread.
 */
package app.face

import changeface.TextInputContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import mvp.BasePresenter
import app.core.FileUploader
import javax.inject.Inject

/**
 * 人脸校验页 Presenter。
 */
class FaceVerifyPresenter @Inject constructor() : BasePresenter<TextInputContract.View>(), TextInputContract.Presenter {

    /**
     * 文件存在时上传图片，结果切回主线程通知页面。
     */
    override fun submitText(filePath: String?) {
        // When FileUtils.f0 does not accept the path, the dialog is hidden and no upload starts;
        // the filePath!! below throws if filePath is null.
        if (!FileUtils.isFileExists(filePath)) {
            view.hideDialog()
            return
        }
        FileUploader.getInstance()
            .upload("face_verification", filePath!!, object : FileUploader.UploadCallback {
                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread {
                        // The returned url goes to view.showError. A cancel ends in
                        // view.showSuccess, and a failure ends in view.hideDialog with its message
                        // unused.
                        view.showError(url)
                    }
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideDialog()
                    }
                }

                override fun onCancel() {
                    ThreadUtils.runOnUiThread {
                        view.showSuccess()
                    }
                }

                // Progress is ignored, so the view gets no updates until the upload ends.
                override fun onProgress(current: Long, total: Long) {
                }
            })
    }
}
