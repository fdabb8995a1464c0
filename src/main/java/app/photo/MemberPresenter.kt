/*
 * Asks the server for image-effect membership status, sends behavior-log events, and downloads
 * result images for a MemberContract.View. checkMember and downloadImage show loading, bind the
 * request to view().lifecycle(), and always report back, passing null on failure. logBehavior
 * posts its event without touching the view.
 */
package app.photo

import com.elvivan.module.common.bean.CheckMemberBean
import com.rxjava.rxlife.life
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import contract.PhotoMakeResultContract
import mvp.BasePresenter
import app.core.StoragePaths
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class MemberPresenter @Inject constructor() : BasePresenter<PhotoMakeResultContract.View>(), PhotoMakeResultContract.Presenter {

    override fun checkMember() {
        view.showLoading("请稍后")
        // The fixed type "image_effect" selects which membership is checked.
        val request = RxHttp.postForm("/index/member/checkMember").add(
            "type", 
            "image_effect"
        )
        val call = request.asResponse(
            ResponseParser<CheckMemberBean>(
                typeOf<CheckMemberBean>().javaType
            )
        )
        call.life(view.lifecycleOwner).subscribe(
            {
                view.hideLoading()
                view.onCheckMemberResult(it)
            },
            {
                view.hideLoading()
                view.showMessage("会员状态异常，请稍后再试")
                // On failure, showMemberStatus(null) follows the toast, so the view can fall back
                // to a non-member state.
                view.onCheckMemberResult(null)
            }
        )
    }

    /**
     * Sends logId, type and content as the form fields "function", "type" and "value"; content may
     * be null.
     */
    override fun logBehavior(logId: Int, type: Int, content: String?) {
        val request = RxHttp.postForm("/index/Qytemplate/addUserBehaviorLog")
            .add("function", logId)
            .add("type", type)
            .add("value", content)
        val call = request.asResponse(
            ResponseParser<String>(typeOf<String>().javaType)
        )
        // The call is subscribed with empty handlers and no lifecycle binding, so the response and
        // any error are dropped and the view never changes.
        call.subscribe({ }, { })
    }

    /**
     * Same naming and save-path rules as ImageEffectPresenter.downloadImage, but only the download
     * result is reported, without the file name.
     */
    override fun downloadImage(url: String?) {
        if (url.isNullOrEmpty()) {
            view.onImageDownloaded(null)
            return
        }
        view.showLoading("请稍后")
        // A missing extension falls back to ".jpg".
        val ext = StoragePaths.getFileExtension(url).takeUnless { it.isNullOrEmpty() } ?: ".jpg"
        val fileName = "qy${System.currentTimeMillis()}$ext"
        val savePath = StoragePaths.getDownloadPictureDir() + fileName
        val downloadCall = RxHttp.get(url).asDownload(savePath)
        downloadCall.life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading()
                    view.onImageDownloaded(it)
                },
                {
                    view.hideLoading()
                    view.onImageDownloaded(null)
                }
            )
    }

}
