/*
 * Drives the mine tab. Each method sends one request through RxHttp bound to the view's lifecycle
 * and hands the parsed bean to MineView. The logins store the user and the switch config as the
 * home tab's do, then end in onLoginSuccess; errors become a message through ErrorMessages.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package presenter

import app.core.AppPreferences
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ContactServiceConfigBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import contract.mine.MineView
import device.DeviceIdProvider
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class MinePresenter @Inject constructor() : BasePresenter<MineView>() {

    fun loadUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ view.onUserInfoLoaded(it) }, { view.showMessage(ErrorMessages.getMessage(it)) })
    }

    /** The banner grid; without banners the partner centre entry is hidden. */
    fun loadPartnerCenter() {
        RxHttp.get("/index/memberupgradethree/myselfBanner")
            .asResponseList(BannerBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ if (it.isEmpty()) view.hidePartnerCenter() else view.onBannersLoaded(it) }, { view.hidePartnerCenter() })
    }

    /** show is handed back with the result: true when a click asked for the help screen. */
    fun loadContactService(show: Boolean) {
        RxHttp.get("/index/help/getRefundStatus")
            .asParser(ResponseParser<ContactServiceConfigBean>(typeOf<ContactServiceConfigBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ view.onContactServiceConfig(show, it) }, { if (show) view.showMessage(ErrorMessages.getMessage(it)) })
    }

    fun share(platform: Int) {
        view.showLoading("请稍后")
        RxHttp.get("/index/member/h5RegisterCode")
            .asParser(ResponseParser<ShareInfoBean>(typeOf<ShareInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ view.hideLoading(); view.share(platform, it) }, { view.hideLoading(); view.showMessage(ErrorMessages.getMessage(it)) })
    }

    fun sendSmsCode(phone: String?) {
        if (phone.isNullOrEmpty()) {
            view.showMessage("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2").add("mobile", "+86$phone")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ view.hideLoading(); view.onSmsCodeSent() }, { view.hideLoading(); view.showMessage(ErrorMessages.getMessage(it)) })
    }

    fun smsCodeLogin(phone: String?, code: String?) {
        if (phone.isNullOrEmpty()) {
            view.showMessage("请输入手机号")
            return
        }
        if (code.isNullOrEmpty()) {
            view.showMessage("请输入验证码")
            return
        }
        login(RxHttp.postForm("/index/login/login").add("mobile", "+86$phone").add("code", code))
    }

    /** One-key login with the carrier token. */
    fun castNumberLogin(token: String?) {
        login(RxHttp.postForm("/index/login/oneClickLogin").add("logintoken", token))
    }

    private fun login(request: RxHttp) {
        view.showLoading("请稍后")
        request.add("tourist_device", DeviceIdProvider.getDeviceNo())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({
                AppPreferences.applyUserInfo(true, it)
                AppPreferences.setPushAlias(it.id)
                loadSwitchConfig()
            }, { view.hideLoading(); view.showMessage(ErrorMessages.getMessage(it)) })
    }

    /** Ends the login whether or not the config arrives; a failure stores the all-off config. */
    private fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ applySwitchConfig(it) }, { applySwitchConfig(null) })
    }

    private fun applySwitchConfig(bean: SwitchConfigBean?) {
        AppPreferences.applySwitchConfig(bean)
        view.hideLoading()
        view.onLoginSuccess()
    }

    /** Submits the video link with the verified face image. */
    fun uploadFaceVideo(videoUrl: String, imageUrl: String) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/useruploadvideo/addUserVideo").add("video_url", videoUrl).add("image_url", imageUrl)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ view.hideLoading(); view.showMessage("提交成功") }, { view.hideLoading(); view.showMessage(ErrorMessages.getMessage(it)) })
    }
}
