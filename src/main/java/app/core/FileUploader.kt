/*
 * Uploads a local file to the server's file store and reports the stored file's URL. onStart runs
 * before the upload; success or failure is delivered on the main thread.
 */
package app.core

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import java.io.File

class FileUploader private constructor() {

    interface UploadCallback {
        fun onStart() {}
        fun onProgress(current: Long, total: Long) {}
        fun onSuccess(url: String)
        fun onFailed(message: String)
        fun onCancel() {}
    }

    fun upload(path: String, callback: UploadCallback) = upload(null, path, callback)

    /** dir names the folder the server files the upload under. */
    fun upload(dir: String?, path: String, callback: UploadCallback) {
        callback.onStart()
        RxHttp.postForm("/upload")
            .add("dir", dir)
            .addFile("file", File(path))
            .asParser(ResponseParser<String>(String::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onSuccess(it) }, { callback.onFailed(ErrorMessages.getMessage(it)) })
    }

    companion object {
        private val instance = FileUploader()

        @JvmStatic
        fun getInstance() = instance
    }
}
