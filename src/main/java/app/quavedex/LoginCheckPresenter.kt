/*
 * Runs the login screen's network requests and reports each result back to the view. Captcha login
 * and one-click login both post the device id, store the returned user info and push alias, then
 * chain into loadSwitchConfig. Because of that chain, the loading indicator opened at the start
 * stays up until the switch config request ends, whichever way it ends. Captcha sending, the
 * member check and the image download are separate requests that each close their own loading
 * state. Every request is passed to life(...) together with mView.getLifeScope(), and each one reports
 * to the view on both its success and its error branch.
 */
package app.quavedex

import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StoragePaths
import app.mvp.contract.LoginContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LoginCheckPresenter @Inject constructor() : BasePresenter<LoginContract.View>(),
    LoginContract.Presenter {
    //登录验证码
    override fun login(mobile: String?, code: String?) {
        // When StringUtils.isEmpty returns true for the mobile, no request is sent and only an error message
        // reaches the view. The code check below works the same way.
        if (StringUtils.isEmpty(mobile)) {
            mView.showError("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            mView.showError("请输入验证码")
            return
        }
        mView.showLoading("请稍后")
        // The mobile is posted with "+86" put in front of it, and tourist_device carries the
        // current device id with the login.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", code)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asResponse(
                ResponseParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                // User info and push alias are stored first, then loadSwitchConfig runs. Loading
                // is left showing here because that chained request hides it when it ends.
                AppPreferences.applyUserInfo(true, it)
                AppPreferences.setPushAlias(it.id)
                loadSwitchConfig()
            }, {
                // On failure nothing is stored and the switch config is never requested.
                mView.hideLoading()
                mView.showError(ErrorMessages.getMessage(it))
            });
    }

    /**
     * Both branches hide loading and call showSwitchConfig, so the view always moves on after a
     * login. A failed request passes null to applySwitchConfig instead of a config.
     */
    fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse(
                ResponseParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.hideLoading()
                AppPreferences.applySwitchConfig(it)
                mView.onLoginSuccess()
            }, {
                mView.hideLoading()
                AppPreferences.applySwitchConfig(null)
                mView.onLoginSuccess()
            });
    }

    override fun sendCaptcha(mobile: String?) {
        if (StringUtils.isEmpty(mobile)) {
            mView.showError("请输入手机号")
            return
        }
        mView.showLoading("请稍后")
        // Only the prefixed mobile is posted. The response is read as a String but its content is
        // not used; success only triggers onSmsCodeSent.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse(
                ResponseParser<String>(
                    typeOf<String>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.hideLoading()
                mView.onSmsCodeSent()
            }, {
                mView.hideLoading()
                mView.showError(ErrorMessages.getMessage(it))
            });
    }

    /**
     * No check is made on the token before the request, so any rejection arrives through the error
     * branch.
     */
    override fun oneClickLogin(token: String?) {
        mView.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asResponse(
                ResponseParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                AppPreferences.applyUserInfo(true, it)
                AppPreferences.setPushAlias(it.id)
                loadSwitchConfig()
            }, {
                mView.hideLoading()
                mView.showError(ErrorMessages.getMessage(it))
            });
    }

    /**
     * A failed member check is never shown as an error. The view instead gets
     * showCheckMember(null), the same call it gets with the bean on success.
     */
    override fun checkMember() {
        mView.showLoading("请稍后")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .asResponse(
                ResponseParser<CheckMemberBean>(
                    typeOf<CheckMemberBean>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.hideLoading()
                mView.onCheckMemberSuccess(it)
            }, {
                mView.hideLoading()
                mView.onCheckMemberSuccess(null)
            });
    }

    override fun downloadImage(imageUrl: String?) {
        // A null or empty URL fails at once without any request.
        if (imageUrl.isNullOrEmpty()) {
            mView.onSaveError()
            return
        }
        mView.onDownloadStart()
        var fileExtension = StoragePaths.getFileExtension(imageUrl)
        // Example: if getFileExtension gives null or "", the file is named like qy<current
        // millis>.jpg. The millisecond timestamp keeps names apart between calls.
        fileExtension = if (fileExtension.isNullOrEmpty()) ".jpg" else fileExtension
        val fileName = "qy" + System.currentTimeMillis() + fileExtension
        // The file goes to the video temp directory when isAddWatermark2 is true, and to the
        // download directory otherwise.
        val targetPath: String = if (AppPreferences.isAddWatermark2()) {
            StoragePaths.getVideoTempDir() + fileName
        } else {
            StoragePaths.getDownloadVideoDir() + fileName
        }
        // remove a stale file at the target path before downloading
        if (FileUtils.isFileExists(targetPath)) {
            FileUtils.delete(targetPath)
        }
        // Progress is delivered on the Android main thread, so onProgress can update the view
        // directly. The success branch receives the download result along with the generated file
        // name.
        RxHttp.get(imageUrl)
            .download(targetPath, AndroidSchedulers.mainThread()) {
                mView.onSaveProgress(it.progress)
            }
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.hideLoading()
                mView.onImageReady(it, fileName)
            }, {
                mView.hideLoading()
                mView.onSaveError()
            });
    }
}
