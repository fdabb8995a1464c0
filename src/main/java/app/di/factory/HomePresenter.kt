/*
 * Drives the home screen. Each method sends one HTTP request through ApiClient, parses the
 * response into a bean via ResponseCallbackType, and passes the result to the view, with the
 * subscription bound to the view's lifecycle owner through rxlife's life(). Most methods show a
 * loading indicator first and hide it in both the success and error handlers. The two login
 * methods instead store the user info and then call loadSwitchConfig, whose handlers hide the
 * indicator and notify the view. Errors become a toast through ErrorMessages, except in
 * loadSwitchConfig, which always ends in onSwitchConfigLoaded.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.di.factory

import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.HomeImageListBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import contract.HomeContract
import mvp.BasePresenter

class HomePresenter @Inject constructor() : BasePresenter<HomeContract.View>(), HomeContract.Presenter {

    /** Loads the switch config and stores it; on failure the stored config is cleared. */
    fun loadSwitchConfig() {
        // Shows no loading of its own but hides it on both outcomes, which closes the indicator
        // that the login methods opened before chaining here.
        val requestBody = RxHttp.get("/index/face/qyAdvSwitch")
        // typeOf(...).javaType supplies the reflected Java type used to parse the body; javaType
        // is why the file opts in to ExperimentalStdlibApi.
        val response = requestBody.toObservable(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
        response.life(getView().getLifecycleOwner()).subscribe({ switchBean ->
            val v = getView()
            v.hideLoading()
            AppPreferences.applySwitchConfig(switchBean)
            v.onLoginSuccess()
        }, {
            // Failure runs the same hide-and-notify steps as success, so the view's flow continues
            // either way.
            val v = getView()
            v.hideLoading()
            AppPreferences.applySwitchConfig(null)
            v.onLoginSuccess()
        })
    }

    override fun loadHomeImages() {
        val requestBody = RxHttp.get("/index/Qytemplate/imageList")
        val response = requestBody.toObservable(ResponseParser<HomeImageListBean>(typeOf<HomeImageListBean>().javaType))
        response.life(getView().getLifecycleOwner()).subscribe({ data ->
            getView().onHomeImagesLoaded(data)
        }, { error -> getView().showToast(ErrorMessages.getMessage(error)) })
    }

    /**
     * index is not sent in the request; it is handed back with the result so the view can tell
     * which item asked.
     */
    override fun loadExtraServiceState(index:Int) {
        getView().showLoading("请稍后")
        val requestBody = RxHttp.get("index/face/checkPurchasedPackage")
        val response = requestBody.toObservable(ResponseParser<ExtraServiceUnlockStateBean>(typeOf<ExtraServiceUnlockStateBean>().javaType))
        response.life(getView().getLifecycleOwner()).subscribe({ data ->
            val v = getView()
            v.hideLoading()
            v.onExtraServiceUnlockState(index,data)
        }, { error ->
            val v = getView()
            v.hideLoading()
            v.showToast(ErrorMessages.getMessage(error))
        })
    }

    override fun loginWithPhone(phone:String?,code:String?) {
        // Both inputs are checked before loading is shown, so an early return leaves nothing to
        // hide. With both empty, only the phone message appears.
        if (phone.isNullOrEmpty()) {
            getView().showToast("请输入手机号")
            return
        }
        if (code.isNullOrEmpty()) {
            getView().showToast("请输入验证码")
            return
        }
        getView().showLoading("请稍后")
        // The +86 prefix is added here, so a phone of 123 is sent as +86123; the device id is sent
        // alongside the code.
        val requestBody = RxHttp.postForm("/index/login/login").add("mobile", "+86$phone").add("code", code).add("tourist_device", DeviceIdProvider.getDeviceId())
        val response = requestBody.toObservable(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        // Loading is not hidden on success here; loadSwitchConfig hides it after the user info and
        // push alias are stored.
        response.life(getView().getLifecycleOwner()).subscribe({ data ->
            AppPreferences.applyUserInfo(true, data)
            // The push alias comes from the id in the login response.
            AppPreferences.setPushAlias(data.id)
            loadSwitchConfig()
        }, { error -> getView().hideLoading(); getView().showToast(ErrorMessages.getMessage(error)) })
    }

    override fun sendCaptcha(phone: String?) {
        if (phone.isNullOrEmpty()) {
            getView().showToast("请输入手机号")
            return
        }
        getView().showLoading("请稍后")
        val requestBody = RxHttp.postForm("/index/login/get_captcha_v2").add("mobile", "+86$phone")
        val response = requestBody.toObservable(ResponseParser<String>(typeOf<String>().javaType))
        response.life(getView().getLifecycleOwner()).subscribe({ data ->
            val v = getView()
            v.hideLoading()
            // The parsed bean is not read; only the fact that the request succeeded is passed on.
            v.dismissMobileLogin()
        }, { error ->
            val v = getView()
            v.hideLoading()
            v.showToast(ErrorMessages.getMessage(error))
        })
    }

    /**
     * Unlike loginWithPhone, token is not checked before loading is shown. Success follows the
     * same store-then-loadSwitchConfig path.
     */
    override fun oneClickLogin(token:String?) {
        getView().showLoading("请稍后")
        val requestBody = RxHttp.postForm("/index/login/oneClickLogin").add("logintoken", token).add("tourist_device", DeviceIdProvider.getDeviceId())
        val response = requestBody.toObservable(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        response.life(getView().getLifecycleOwner()).subscribe({ data ->
            AppPreferences.applyUserInfo(true, data)
            AppPreferences.setPushAlias(data.id)
            loadSwitchConfig()
        }, { error -> getView().hideLoading(); getView().showToast(ErrorMessages.getMessage(error)) })
    }

    override fun loadBanners() {
        val requestBody = RxHttp.get("/index/memberupgradethree/getBannerList")
        // toObservableList parses the body as a list of BannerBean rather than a single bean.
        val response = requestBody.toObservableList(BannerBean::class.java)
        response.life(getView().getLifecycleOwner()).subscribe({ banners ->
            getView().showBanners(banners.toMutableList())
        }, { error -> getView().showToast(ErrorMessages.getMessage(error)) })
    }

    override fun loadWallpaperPopup() {
        getView().showLoading("请稍后")
        val requestBody = RxHttp.get("/index/face/wallpaperPopup")
        val response = requestBody.toObservable(ResponseParser<ChangeFaceVideoExtraServicePopupVideoBean>(typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType))
        // This popup and loadCallPopupVideo share the bean type and handler shape; they differ
        // only in endpoint and view method.
        response.life(getView().getLifecycleOwner()).subscribe({ bean -> val v = getView(); v.hideLoading(); v.onWallPagerVideoLoaded(bean) }, { getView().hideLoading(); getView().showToast(ErrorMessages.getMessage(it)) })
    }

    override fun loadCallPopupVideo() {
        getView().showLoading("请稍后")
        val requestBody = RxHttp.get("/index/memberupgrade/getPopupVideo")
        val response = requestBody.toObservable(ResponseParser<ChangeFaceVideoExtraServicePopupVideoBean>(typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType))
        response.life(getView().getLifecycleOwner()).subscribe({ bean -> val v = getView(); v.hideLoading(); v.onCallShowVideoLoaded(bean) }, { getView().hideLoading(); getView().showToast(ErrorMessages.getMessage(it)) })
    }

}
