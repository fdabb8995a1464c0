/*
 * Serves the image screen in two ways. One method sends user-behavior logs and ignores the result.
 * The other downloads an image into the picture directory under a timestamped name and reports the
 * saved path to the view.
 */
package app.photo

import app.core.StoragePaths
import com.rxjava.rxlife.life
import contract.ImageContract
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import mvp.BasePresenter
import net.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ImagePresenter @Inject constructor() : BasePresenter<ImageContract.IView>(), ImageContract.Presenter {

    @OptIn(ExperimentalStdlibApi::class)
    override fun logUserBehavior(function: Int, type: Int, extraParam: String) {
        // The view gets no loading state, result or error from this call.
        RxHttp.postForm("/index/Qytemplate/addUserBehaviorLog")
                .add("function", function)
                .add("type", type)
                .add("value", extraParam)
                .asParser(ResponseParser<String>(typeOf<String>().javaType))
                .subscribe({ }, { })
    }

    override fun downloadImage(imageUrl: String) {
        view.showLoading("请稍后")
        // A null or empty extension falls back to ".jpg". For example, at millis 1000 with no
        // extension, the name becomes "qy1000.jpg".
        val extension = StoragePaths.getFileExtension(imageUrl)?.takeIf { it.isNotEmpty() } ?: ".jpg"
        val filename = "qy${System.currentTimeMillis()}$extension"
        val savePath = "${StoragePaths.getDownloadPictureDir()}$filename"
        
        RxHttp.get(imageUrl)
                .asDownload(savePath)
                .life(view.lifecycleOwner)
                .subscribe({ path: String? -> 
                    view.hideLoading()
                    view.saveImageResult(path, filename) 
                }, {
                    view.hideLoading()
                    // Failure also goes through showImage, with both arguments null, so the view
                    // handles both outcomes in one place.
                    view.saveImageResult(null, null)
                })
    }
}
