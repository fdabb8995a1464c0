/*
 * Drives the login and face-swap membership screen: each request method shows a loading message,
 * builds a form or GET call through ApiClient, parses the body with ResponseParser into a typed
 * bean, and ties the call to the view's lifecycle provider before handling success or failure on
 * the view. Both login paths store the returned user and push alias in AppPreferences, then chain
 * into loadSwitchConfig. On success, only loadSwitchConfig dismisses their loading message. Most
 * failures dismiss loading and show ErrorMessages.resolve text, but the download and switch-config
 * paths handle failure their own way.
 */
package app.face

import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import changeface.MemberCheckContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StoragePaths
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter @Inject constructor() : BasePresenter<MemberCheckContract.View>(),
    MemberCheckContract.Presenter {

    // 获取短信验证码
    override fun sendCode(phone: String?) {
        // A true result here returns before any loading message appears, so there is nothing to
        // dismiss.
        if (StringUtils.isEmpty(phone)) {
            view.showError("请输入手机号")
            return
        }

        view.showLoading("请稍后")

        // +86 is prepended to the phone exactly as passed, with no trimming.
        val observable = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$phone")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ _: String ->
                view.dismissLoading()
                // The string body is ignored; success only calls onRetry on the view.
                view.onSmsCodeSent()
            }, { e: Throwable ->
                view.dismissLoading()
                view.showError(ErrorMessages.resolve(e))
            })
    }

    // 一键登录验证
    override fun verifyCode(token: String?) {
        view.showLoading("请稍后")

        // The device id from DeviceIdProvider is sent with the token, the same way checkMember
        // sends it.
        val observable = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ bean: UserInfoBean ->
                AppPreferences.applyUserInfo(true, bean)
                // The alias is set from the returned user id, after the user info has been stored.
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            }, { e: Throwable ->
                view.dismissLoading()
                view.showError(ErrorMessages.resolve(e))
            })
    }

    // 验证码登录
    override fun checkMember(phone: String?, code: String?) {
        // The phone is checked before the code, so with both missing only the phone prompt
        // appears.
        if (StringUtils.isEmpty(phone)) {
            view.showError("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            view.showError("请输入验证码")
            return
        }

        view.showLoading("请稍后")

        val observable = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$phone")
            .add("code", code)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ bean: UserInfoBean ->
                AppPreferences.applyUserInfo(true, bean)
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            }, { e: Throwable ->
                view.dismissLoading()
                view.showError(ErrorMessages.resolve(e))
            })
    }

    // 查询换脸会员状态
    override fun cancel() {
        // Queries membership for the faceAI type and hands the bean to showMember.
        view.showLoading("请稍后")

        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .asParser(ResponseParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ bean: CheckMemberBean ->
                view.dismissLoading()
                view.showMember(bean)
            }, { e: Throwable ->
                view.dismissLoading()
                view.showError(ErrorMessages.resolve(e))
            })
    }

    /**
     * Downloads imageUrl to a local file, reporting progress and passing the result and the
     * generated file name to showCheckResult.
     */
    override fun bindPhone(imageUrl: String?) {
        // 下载图片到本地
        if (imageUrl == null || imageUrl.isEmpty()) {
            // A null or empty url goes to the same view call as a failed download.
            view.onSaveFailed()
            return
        }
        view.onStartDownload()

        val type = StoragePaths.getFileExtension(imageUrl)
        // A null or empty extension becomes .jpg, giving a name of qy + current millis + .jpg.
        val path = (if (type.isNullOrEmpty()) ".jpg" else type)
        val targetName = "qy" + System.currentTimeMillis() + path
        // isAddWatermark picks the temp directory instead of the download directory.
        val targetPath = (if (AppPreferences.isAddWatermark()) StoragePaths.getVideoTempDir()
        else StoragePaths.getDownloadVideoDir()) + targetName
        // 文件存在，先删除
        if (FileUtils.isFileExists(targetPath)) {
            FileUtils.delete(targetPath)
        }

        // Progress callbacks run on the Android main thread, so showProgress can update the view
        // directly.
        val observable = RxHttp.get(imageUrl)
            .download(targetPath, AndroidSchedulers.mainThread()) { p ->
                view.showProgress(p.progress)
            }

        observable.life(view.lifecycleOwner)
            .subscribe({ name: String ->
                view.showCheckResult(name, targetName)
            }, { _: Throwable ->
                view.onSaveFailed()
            })
    }

    /**
     * 获取开关配置信息
     */
    fun loadSwitchConfig() {
        // Ends the login flow: both branches call dismissLoading and dismissLoading3, so the view
        // closes either way.
        val observable = RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ bean: SwitchConfigBean ->
                view.dismissLoading()
                AppPreferences.applySwitchConfig(bean)
                view.onLoginSuccess()
            }, { _: Throwable ->
                view.dismissLoading()
                // On failure, null is passed to applySwitchConfig rather than skipping the call.
                AppPreferences.applySwitchConfig(null)
                view.onLoginSuccess()
            })
    }
}
