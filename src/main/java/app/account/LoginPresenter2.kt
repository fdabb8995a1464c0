/*
 * Drives the login screen: each public method checks its input, shows a loading or progress
 * indicator on the view, sends a form or GET request through ApiClient, and routes the parsed
 * response to a private success or error handler. The tourist, SMS and one-click logins share one
 * success sequence: store the returned user info, set the push alias from its id, then fetch the
 * promotion switch config, which ends in onLoginFinished whether that fetch succeeds or fails. The
 * startup path is separate: checkDeviceNo fetches and saves a device number only if needed, then
 * loadSwitchConfig ends in onInitFinished. Handlers take the presenter as a parameter and reach
 * the view through it.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.account

import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import app.contract.LoginContract
import app.core.AppPreferences
import rxhttp.wrapper.param.RxHttp
import mvp.BasePresenter
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginPresenter2 @Inject internal constructor()
    : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    override fun fetchSwitchConfig() {
        // Sends the same value that onDeviceNoSuccess saves through DeviceIdProvider. No loading
        // indicator is shown here, and a failure goes to onTouristError, which shows no message.
        RxHttp.postForm("/index/login/touristlogin")
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(getView().getLifecycleOwner()).subscribe({ bean: UserInfoBean? -> onTouristSuccess(this, bean) }, { e -> onTouristError(this, e) })
    }

    override fun loadConfig() {
        // The active report is sent without waiting for a result: the flag is cleared before the
        // request goes out, and the subscription has no handlers, so nothing reaches the view.
        if (AppPreferences.isFirstLaunch2) {
            AppPreferences.setFirstLaunch(false)
            RxHttp.get("/index/login/active")
                    .asParser(ResponseParser<String>(typeOf<String>().javaType))
                    .subscribe({ }, { })
        }
    }

    override fun login(phone: String?, smsCode: String?) {
        // The phone number is checked before the code, so if both are blank only the phone prompt
        // appears and no request is made.
        if (phone.isNullOrEmpty()) {
            getView().showMessage("请输入手机号")
            return
        }
        if (smsCode.isNullOrEmpty()) {
            getView().showMessage("请输入验证码")
            return
        }
        getView().showLoginLoading()
        // The country code is added here, so callers pass the bare number, for example "123" is
        // sent as "+86123". The loading indicator stays up until onLoginError hides it or the view
        // handles onLoginSuccess.
        RxHttp.postForm("/index/login/login")
                .add("mobile", "+86$phone")
                .add("code", smsCode)
                .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
                .life(getView().getLifecycleOwner()).subscribe({ bean: UserInfoBean? -> onLoginSuccess(this, bean) }, { e -> onLoginError(this, e) })
    }

    override fun sendSmsCode(phone: String?) {
        if (phone.isNullOrEmpty()) {
            getView().showMessage("请输入手机号")
            return
        }
        // Uses the loading popup, not showLoginLoading, and both send-code handlers close it with
        // hideLoading.
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86$phone")
                .asParser(ResponseParser<String>(typeOf<String>().javaType))
                .life(getView().getLifecycleOwner()).subscribe({ s: String? -> onSendCodeSuccess(this, s) }, { e -> onSendCodeError(this, e) })
    }

    /**
     * Loads the switch config directly when a device number is stored, otherwise requests one first.
     */
    override fun enterApp() {
        getView().showLoginLoading()
        // If a device number is already stored, the network fetch is skipped and startup goes
        // straight to the config request.
        if (DeviceIdProvider.getDeviceNo().isNotEmpty()) {
            loadSwitchConfig()
        } else {
            RxHttp.get("/index/login/getDeviceNo")
                .asParser(ResponseParser<String>(typeOf<String>().javaType))
                .life(getView().getLifecycleOwner()).subscribe({ s: String? -> onDeviceNoSuccess(this, s) }, { e -> onDeviceNoError(this, e) })
        }
    }

    /**
     * The response is parsed as a nullable SwitchConfigBean?, and the handler passes it on
     * unchanged, so applySwitchConfig may receive null on success as well as on error.
     */
    override fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
                .asParser(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
                .life(getView().getLifecycleOwner()).subscribe({ bean: SwitchConfigBean? -> onSwitchConfigSuccess(this, bean) }, { e: Throwable? -> onSwitchConfigError(this, e) })
    }

    override fun loginWithToken(token: String?) {
        // Unlike login, the token is sent without a null or empty check.
        getView().showLoginLoading()
        RxHttp.postForm("/index/login/oneClickLogin")
                .add("logintoken", token)
                .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
                .life(getView().getLifecycleOwner()).subscribe({ bean: UserInfoBean -> onOneClickSuccess(this, bean) }, { t -> onOneClickError(this, t) })
    }

    /**
     * Reports type 1 to the login counter only when the preference flag is set, then follows the
     * same store-user-then-load-config sequence as the other login paths.
     */
    private fun onOneClickSuccess(presenter: LoginPresenter2, bean: UserInfoBean) {
        if (AppPreferences.isUploadOneKeyLoginBuriedPoint2) {
            presenter.uploadLoginCount(1, 0, "")
        }
        AppPreferences.applyUserInfo(mayUpdateCache = true, bean)
        AppPreferences.setPushAlias(bean.id)
        loadSwitchConfigAfterLogin()
    }

    /**
     * The same flag gates reporting type 2. From these callers errorCode is always 0 and the
     * content is empty.
     */
    private fun onOneClickError(presenter: LoginPresenter2, e: Throwable) {
        if (AppPreferences.isUploadOneKeyLoginBuriedPoint2) {
            presenter.uploadLoginCount(2, 0, "")
        }
        presenter.getView().onLoginFailed()
        presenter.getView().showMessage(ErrorMessages.messageOf(e))
    }

    /**
     * The subscription has no handlers, so the counter upload never affects the view or the login
     * flow.
     */
    override fun uploadLoginCount(type: Int, errorCode: Int, errorContent: String?) {
        RxHttp.postForm("/index/memberconfig/addLoginCount")
                .add("type", type)
                .add("error_code", errorCode)
                .add("error_content", errorContent)
                .asParser(ResponseParser<String>(typeOf<String>().javaType))
                .subscribe({ }, { })
    }

    /**
     * 获取推广开关配置
     */
    override fun loadSwitchConfigAfterLogin() {
        // Hits the same endpoint as loadSwitchConfig, but completion is signalled with
        // onLoginFinished instead of onInitFinished. That difference is how the view tells a
        // post-login config result from the startup one.
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(getView().getLifecycleOwner()).subscribe({ bean: SwitchConfigBean? -> onSwitchConfigReady(this, bean) }, { e: Throwable? -> onSwitchConfigReadyError(this, e) })
    }


    private fun onSwitchConfigSuccess(presenter: LoginPresenter2, bean: SwitchConfigBean?) {

        AppPreferences.applySwitchConfig(bean)
        presenter.getView().onAppEntered()
    }

    private fun onSwitchConfigError(presenter: LoginPresenter2, e: Throwable?) {
        // On failure the config is applied as null rather than skipped, so the view still gets
        // onInitFinished and startup does not stall.
        AppPreferences.applySwitchConfig(null)
        presenter.getView().onAppEntered()
    }

    private fun onDeviceNoSuccess(
        presenter: LoginPresenter2,
        deviceNo: String?
    ) {
        DeviceIdProvider.saveDeviceNo(deviceNo)
        presenter.loadSwitchConfig()
    }

    private fun onDeviceNoError(presenter: LoginPresenter2, e: Throwable?) {
        // A failed device-number fetch does not stop startup: nothing is saved, and the config is
        // loaded anyway.
        presenter.loadSwitchConfig()
    }

    private fun onLoginSuccess(presenter: LoginPresenter2, bean: UserInfoBean?) {
        // applyUserInfo runs before setPushAlias, and the config request starts only after both
        // have run.
        AppPreferences.applyUserInfo(mayUpdateCache = true, bean)
        AppPreferences.setPushAlias(bean!!.id)
        presenter.loadSwitchConfigAfterLogin()
    }

    private fun onTouristSuccess(presenter: LoginPresenter2, bean: UserInfoBean?) {
        AppPreferences.applyUserInfo(mayUpdateCache = true, bean)
        AppPreferences.setPushAlias(bean!!.id)
        presenter.loadSwitchConfigAfterLogin()
    }

    private fun onLoginError(presenter: LoginPresenter2, e1: Throwable) {
        val view = presenter.getView()
        // Hides the loading indicator that mobileLogin showed before the error text is displayed.
        view.onLoginFailed()
        view.showMessage(ErrorMessages.messageOf(e1))
    }

    private fun onSwitchConfigReady(presenter: LoginPresenter2, bean: SwitchConfigBean?) {
        AppPreferences.applySwitchConfig(bean)
        presenter.getView().onLoginSuccess()
    }

    private fun onSwitchConfigReadyError(presenter: LoginPresenter2, e: Throwable?) {
        // As in onSwitchConfigError, a failed config request still completes the login, with null
        // config applied.
        AppPreferences.applySwitchConfig(null)
        presenter.getView().onLoginSuccess()
    }

    private fun onTouristError(presenter: LoginPresenter2, e: Throwable?) {
        // Neither hides a loading indicator nor shows the error text; handling is left entirely to
        // onTouristLoginFailed.
        presenter.getView().showLoginPage()
    }

    private fun onSendCodeError(presenter: LoginPresenter2, e: Throwable) {
        val view = presenter.getView()
        view.hideLoading()
        view.showMessage(ErrorMessages.messageOf(e))
    }

    private fun onSendCodeSuccess(presenter: LoginPresenter2, s1: String?) {
        val view = presenter.getView()
        // The response string is ignored; only the arrival of a success result matters.
        view.hideLoading()
        view.onSmsCodeSent()
    }
}
