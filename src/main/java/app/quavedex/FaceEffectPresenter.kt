/*
 * Serves the effect picture preview: the member gate, the face check of the chosen photo (upload,
 * then the server's image detection), the effect making, paging the preview in both directions
 * (state 2 earlier, 3 later), collecting, and SMS or one-key login.
 */
package app.quavedex

import app.core.AppPreferences
import app.core.FileUploader
import app.core.StringCodec
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.life
import contract.EffectPictureContract
import device.DeviceIdProvider
import io.reactivex.rxjava3.core.Observable
import java.io.File
import javax.inject.Inject
import mvp.BasePresenter
import net.ApiException
import net.ErrorMessages
import rxhttp.wrapper.param.RxHttp

class FaceEffectPresenter @Inject constructor() : BasePresenter<EffectPictureContract.View>() {

    /**
     * Loading is hidden on both paths before the result is handed on. A failed request reaches
     * onCheckMemberResult as null, the same way a missing bean would.
     */
    fun checkMember() {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/checkMember").add("type", "image_effect")
            .asResponse(CheckMemberBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onCheckMemberResult(it)
            }, {
                view.hideLoading()
                view.onCheckMemberResult(null)
            })
    }

    /** Uploads the photo and asks the server's image detection whether it may be used. */
    fun verifyFace(file: File) {
        view.showLoading("正在验证上传照片的合规性")
        // The loading message stays up through both the upload and the detection request. It is
        // hidden only on success or in faceVerifyFailed.
        FileUploader.getInstance().upload(file.absolutePath, object : FileUploader.UploadCallback {
            override fun onSuccess(url: String) {
                // The uploaded URL, not the local file, is sent for detection. The string reply is
                // ignored: any success counts as a pass, and the original local file is handed
                // back to the view.
                RxHttp.postForm("/index/face/getImageDetectionnew").add("image", url).add("type", 1)
                    .asResponse(String::class.java)
                    .life(view.lifecycleOwner)
                    .subscribe({
                        view.hideLoading()
                        view.onFaceVerifySuccess(file)
                    }, { faceVerifyFailed(ErrorMessages.getMessage(it)) })
            }

            // An upload failure shows a fixed message, and the uploader's own message is not used.
            override fun onFailed(message: String) = faceVerifyFailed("图片上传失败，请稍后再试")
        })
    }

    /**
     * Both failure paths end here: the loading from verifyFace is hidden, the message is shown,
     * and then the view is told.
     */
    private fun faceVerifyFailed(message: String) {
        view.hideLoading()
        view.showMessage(message)
        view.onFaceVerifyFailed()
    }

    /** The server's refusal (an ApiException) is a failed make; anything else is an error. */
    fun makeEffectPicture(id: Long, dataType: Int, facePath: String?) {
        // The check runs before any view callback, so a missing path or a path that is not a file
        // ends with only a message, and onMakeStart is never called.
        if (facePath.isNullOrEmpty() || !File(facePath).isFile) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        view.onMakeStart()
        // The face photo is sent as a multipart file along with the item id and data type, and the
        // reply string goes to onMakeSuccess.
        RxHttp.postForm("/index/quavedex/useSpecialInterface")
            .add("id", id)
            .add("data_type", dataType)
            .addFile("face", File(facePath))
            .asResponse(String::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ view.onMakeSuccess(it) }, { if (it is ApiException) view.onMakeFailed() else view.onMakeError() })
    }

    fun collectEffectPicture(position: Int, bean: EffectPictureBean) {
        view.showLoading("请稍后")
        // A collection value of 0 means the item is not collected, so the request picks add or
        // delete. The flag is flipped only on success, for example 0 becomes 1 after
        // addCollection, so a failed request leaves the bean as it was.
        val adding = bean.collection == 0
        RxHttp.postForm(if (adding) "/index/memberupgrade/addCollection" else "/index/memberupgrade/delCollection")
            .add("temp_id", bean.id)
            .add("type", 4)
            .asResponse(String::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                bean.collection = if (adding) 1 else 0
                // The position lets the view redraw just that row.
                view.onCollectionResult(position)
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }

    /**
     * Each of the three list methods only builds its request. Decoding, ad slots and delivery all
     * happen in loadPage, so every list reaches the view through onEffectPictureListResult.
     */
    fun getEffectPictureList(type: Int, tabId: Long, state: Int, id: Long, weighRecommend: Int, weighNew: Int, weigh: Int) {
        loadPage(RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", type).add("cid", tabId).add("state", state).add("id", id)
            .add("weigh_recommend", weighRecommend).add("weigh_new", weighNew).add("weigh", weigh).add("limit", 30)
            .asResponse(EncodeDataBean::class.java))
    }

    fun getSpecialEffectPictureList(specialId: Long, id: Long, state: Int, weigh: Int) {
        loadPage(RxHttp.postForm("/index/quavedex/previewPageVideoCt")
            .add("collection_id", specialId).add("id", id).add("state", state).add("weigh", weigh).add("limit", 30)
            .asResponse(EncodeDataBean::class.java))
    }

    fun getCollectionEffectPictureList(collectionId: Long, state: Int) {
        loadPage(RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", collectionId).add("type", 4).add("state", state).add("limit", 30)
            .asResponse(EncodeDataBean::class.java))
    }

    /** Decodes a page, wraps its pictures and puts an ad slot (-2) every few items when immersive ads are on. */
    private fun loadPage(request: Observable<EncodeDataBean>) {
        request.life(view.lifecycleOwner).subscribe({ page ->
            val pictures: List<EffectPictureBean>? = GsonUtils.fromJson(
                StringCodec.decodeString(page.data), object : TypeToken<List<EffectPictureBean>>() {}.type
            )
            // An empty or null decoded list is reported the same way as a failed request: a null
            // list with both page flags false.
            if (pictures.isNullOrEmpty()) {
                view.onEffectPictureListResult(null, false, false)
                return@subscribe
            }
            val list = pictures.map { EffectPictureADBean(it) }.toMutableList()
            if (AppPreferences.isImmersiveADShow2()) {
                // Slots are inserted the same way as in the template list. With 5 pictures and an
                // interval of 2, indexes 4 down to 1 are checked and slots go in at 4 and then at
                // 2: p0 p1 ad p2 p3 ad p4.
                for (index in list.size - 1 downTo 1) {
                    if (index % AppPreferences.getImmersiveADPosition2() == 0) list.add(index, EffectPictureADBean(-2))
                }
            }
            view.onEffectPictureListResult(list, page.hasprepage, page.hasnextpage)
        }, { view.onEffectPictureListResult(null, false, false) })
    }

    fun sendSmsCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showMessage("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        // The number is sent with +86 put in front of it, so the user enters it without a country
        // code.
        RxHttp.postForm("/index/login/get_captcha_v2").add("mobile", "+86$mobile")
            .asResponse(String::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onSendSmsCodeSuccess()
            }, { loginFailed(it) })
    }

    fun loginBySmsCode(mobile: String?, code: String?) {
        if (mobile.isNullOrEmpty() || code.isNullOrEmpty()) {
            // The mobile number is checked first, so when both fields are empty only the phone
            // prompt is shown.
            view.showMessage(if (mobile.isNullOrEmpty()) "请输入手机号" else "请输入验证码")
            return
        }
        login(RxHttp.postForm("/index/login/login").add("mobile", "+86$mobile").add("code", code))
    }

    fun loginByToken(token: String?) {
        // Unlike the SMS path, the token is not checked for null or empty here and goes to login
        // as given.
        login(RxHttp.postForm("/index/login/oneClickLogin").add("logintoken", token))
    }

    /** Stores the user, then reloads the switch config, whose answer (or failure) ends the login. */
    private fun login(request: RxHttp) {
        view.showLoading("请稍后")
        // Both login paths get the device id added here, so a new login path only has to build its
        // endpoint and fields.
        request.add("tourist_device", DeviceIdProvider.getDeviceId())
            .asResponse(UserInfoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                // The user is stored and the push alias is set before the switch config request,
                // so both are in place even if that request fails.
                AppPreferences.applyUserInfo(true, it)
                AppPreferences.setPushAlias(it.id)
                RxHttp.get("/index/face/qyAdvSwitch").asResponse(SwitchConfigBean::class.java)
                    .life(view.lifecycleOwner)
                    .subscribe({ config -> loggedIn(config) }, { loggedIn(null) })
            }, { loginFailed(it) })
    }

    /**
     * The loading shown by login is hidden only here or in loginFailed, after both requests have
     * finished.
     */
    private fun loggedIn(config: SwitchConfigBean?) {
        view.hideLoading()
        AppPreferences.applySwitchConfig(config)
        view.onLoginSuccess()
    }

    /**
     * This is shared by the SMS code and login failures. It hides loading and shows the mapped
     * message, with no separate view callback.
     */
    private fun loginFailed(error: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.getMessage(error))
    }
}
