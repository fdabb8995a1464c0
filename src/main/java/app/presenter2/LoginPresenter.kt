/*
 * Handles SMS and one-click login, image-model membership checks, face image upload with a
 * compliance check, and person segmentation of a face image. Both login paths store the user info
 * and push alias, then call loadSwitchConfig. The loading shown at the start of login stays up
 * until that config request finishes, whether it succeeds or fails, and only then does the view
 * get onLoginComplete. Upload runs through FileUploader callbacks into checkImageDetection, whose
 * outcome becomes onImageApproved or onImageRejected.
 */
package app.presenter2

import mvp.BasePresenter
import contract.template.ImageEditView
import app.core.AppPreferences
import app.core.FileUploader
import rxhttp.wrapper.param.RxHttp
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import net.ApiException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter @Inject constructor() : BasePresenter<ImageEditView>() {
    /**
     * The number is sent with a fixed +86 prefix, so callers pass it without a country code. The
     * StringUtils.isEmpty check on the raw input returns early with a toast before any loading is shown.
     */
    fun sendSmsCode(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        val observable = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe(
                { sendResult -> onSmsCodeSent(sendResult) },
                { t -> onSmsCodeError(t) }
            )
    }

    /**
     * No loading is shown for this check. A failure only shows a toast and never calls
     * onMemberChecked.
     */
    fun checkImageModelMember() {
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "image_model")
            .asResponse<CheckMemberBean>(CheckMemberBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe(
                { beans -> onImageModelMemberChecked(beans) },
                { t -> onImageModelMemberError(t) }
            )
    }

    /**
     * The mobile number is checked before the code, so when both are empty only the first toast
     * appears. The id from DeviceIdProvider is sent along with the credentials.
     */
    fun login(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showMessage("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        val observable = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe(
                { userInfo -> onLoginSuccess(userInfo) },
                { t -> onLoginError(t) }
            )
    }

    /**
     * Unlike login, the token is sent without any local check.
     */
    fun oneClickLogin(loginToken: String?) {
        view.showLoading("请稍后")
        val observable = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe(
                { userInfo -> onOneClickLoginSuccess(userInfo) },
                { t -> onOneClickLoginError(t) }
            )
    }

    fun uploadFaceImage(file: File?) {
        if (!FileUtils.isFileExists(file)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        val mediaUploader = FileUploader.getInstance()
        // FileUploader invokes these callback methods. onVerifyStart and onFailed run their view
        // work through ThreadUtils.runOnUiThread, while onSuccess calls checkImageDetection directly. Progress
        // reports are ignored.
        mediaUploader.upload(
            file!!.absolutePath,
            object : FileUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        showVerifying()
                    }
                }

                override fun onProgress(uploadedBytes: Long, totalBytes: Long) {
                }

                override fun onSuccess(url: String) {
                    checkImageDetection(url)
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        showUploadFailed()
                    }
                }
            }
        )
    }

    /**
     * Unlike requestPeopleDivision in the portrait flow, this uploads the file at faceId as it is,
     * without compression, after showUploading.
     */
    fun divideFaceImage(faceId: String?) {
        if (!FileUtils.isFileExists(faceId)) {
            view.showMessage("素材有误，请确认后重新上传")
            return
        }
        view.showMakingPopup()
        val observable = RxHttp.postForm("/index/face/peopleDivision")
            .addFile("image", File(faceId!!))
            .asParser(
                ResponseParser<String>(
                    typeOf<String>().javaType
                )
            )
        observable.life(view.lifecycleOwner)
            .subscribe(
                { imageDesPath -> onFaceDivisionSuccess(imageDesPath) },
                { t -> onFaceDivisionError(t) }
            )
    }

    private fun onLoginSuccess(userInfo: UserInfoBean) {
        // The user info and push alias are stored before the config request, so they are kept even
        // if that request fails.
        AppPreferences.applyUserInfo(true, userInfo)
        AppPreferences.setPushAlias(userInfo.id)
        loadSwitchConfig()
    }

    private fun onLoginError(t: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.message(t))
    }

    private fun onOneClickLoginSuccess(userInfo: UserInfoBean) {
        AppPreferences.applyUserInfo(true, userInfo)
        AppPreferences.setPushAlias(userInfo.id)
        loadSwitchConfig()
    }

    private fun onOneClickLoginError(t: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.message(t))
    }

    private fun onSmsCodeSent(sendResult: String?) {
        view.hideLoading()
        view.refreshLoginPopup()
    }

    private fun onSmsCodeError(t: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.message(t))
    }

    private fun onImageModelMemberChecked(beans: CheckMemberBean) {
        view.onMemberChecked(beans)
    }

    private fun onImageModelMemberError(t: Throwable) {
        view.showMessage(ErrorMessages.message(t))
    }

    private fun showUploadFailed() {
        val view = getView()
        view.hideLoading()
        view.showMessage("图片上传失败，请稍后再试")
        // The view gets a toast and onImageRejected both here and when detection fails, so a
        // rejection covers upload failures and verification failures alike.
        view.onVerifyCleared()
    }

    private fun showVerifying() {
        view.showLoading("正在验证上传照片的合规性")
    }

    private fun checkImageDetection(imagePath: String) {
        LogUtils.e(imagePath)
        val observable = RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imagePath)
            .add("type", 1)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe(
                { result -> onImageDetectionSuccess(result) },
                { t -> onImageDetectionError(t) }
            )
    }

    /**
     * The returned string is not inspected, so any successful response counts as approval.
     */
    private fun onImageDetectionSuccess(result: String?) {
        val view = getView()
        view.hideLoading()
        view.onFaceVerifyPassed()
    }

    private fun onImageDetectionError(t: Throwable) {
        val view = getView()
        view.hideLoading()
        view.showMessage(ErrorMessages.message(t))
        view.onVerifyCleared()
    }

    private fun onFaceDivisionSuccess(imageDesPath: String) {
        view.onFaceImageDivided(imageDesPath)
    }

    private fun onFaceDivisionError(t: Throwable) {
        // Throwables of type d end in onDivisionFailed and all others end in onDivisionError, so
        // the view can treat the two cases differently.
        if (t is ApiException) {
            view.onMakingFinishedDelayed()
        } else {
            view.onMakingDelayed()
        }
    }

    /**
     * This is the last step of both login paths. hideLoading and onLoginComplete run on success
     * and on error alike, so a config failure never blocks login.
     */
    fun loadSwitchConfig() {
        val observable = RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(
                ResponseParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
        observable.life(view.lifecycleOwner)
            .subscribe(
                { bean -> onSwitchConfigSuccess(bean) },
                { t -> onSwitchConfigError(t) }
            )
    }

    private fun onSwitchConfigSuccess(bean: SwitchConfigBean) {
        view.hideLoading()
        AppPreferences.applySwitchConfig(bean)
        view.onLoginSuccess()
    }

    private fun onSwitchConfigError(t: Throwable) {
        view.hideLoading()
        // Null is passed to applySwitchConfig when the request fails.
        AppPreferences.applySwitchConfig(null)
        view.onLoginSuccess()
    }
}
