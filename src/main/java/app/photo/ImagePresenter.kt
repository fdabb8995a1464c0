/*
 * Serves the image screen in two ways. One method sends user-behavior logs and ignores the result.
 * The other downloads an image into the picture directory under a timestamped name and reports the
 * saved path to the view.
 */
package app.photo

import app.core.StoragePaths
import com.rxjava.rxlife.life
import contract.ImageContract
import dn.d0_2
import gi.a
import mvp.BasePresenter
import net.DefaultResponseCallback
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ImagePresenter @a constructor() : BasePresenter<ImageContract.View>(), ImageContract.Presenter {

    @OptIn(ExperimentalStdlibApi::class)
    override fun logUserBehavior(function: Int, type: Int, extraParam: String) {
        // The view gets no loading state, result or error from this call.
        d0_2.G0("/index/Qytemplate/addUserBehaviorLog")
                .q1("function", function)
                .q1("type", type)
                .q1("value", extraParam)
                .A(DefaultResponseCallback<String>(typeOf<String>().javaType))
                .subscribe()
    }

    override fun downloadImage(imageUrl: String) {
        view.showLoading("请稍后")
        // A null or empty extension falls back to ".jpg". For example, at millis 1000 with no
        // extension, the name becomes "qy1000.jpg".
        val extension = StoragePaths.getFileExtension(imageUrl)?.takeIf { it.isNotEmpty() } ?: ".jpg"
        val filename = "qy${System.currentTimeMillis()}$extension"
        val savePath = "${StoragePaths.getDownloadPictureDir()}$filename"
        
        d0_2.q0(imageUrl)
                .q(savePath)
                .life(view.lifecycleProvider())
                .subscribe({ path: String? -> 
                    view.hideLoading()
                    view.showImage(path, filename) 
                }, {
                    view.hideLoading()
                    // Failure also goes through showImage, with both arguments null, so the view
                    // handles both outcomes in one place.
                    view.showImage(null, null)
                })
    }
}
