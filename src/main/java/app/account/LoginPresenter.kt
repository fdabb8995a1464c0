/*
 * Drives the login screen. Phone-and-code login, captcha sending and one-click login each post a
 * form, parse the reply into a bean and report back to the view. Every request is bound to the
 * view's lifecycle provider through life. Both login paths end the same way: they store the user
 * info, set the push alias from the user id, then fetch the switch config. Only that last request
 * calls finishLoading, on success or failure.
 */
package app.account

import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import javax.inject.Inject
import contract.LoginContract
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 登录页面 Presenter
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * A null or empty phone or code stops here with a message and sends no request. The phone gets
     * a +86 prefix, so 123 is sent as +86123.
     */
    override fun login(phone: String?, code: String?) {
        if (phone.isNullOrEmpty()) {
            getView().showError("请输入手机号")
            return
        }
        if (code.isNullOrEmpty()) {
            getView().showError("请输入验证码")
            return
        }
        view.showLoading()
        val request = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$phone")
            .add("code", code)

        request.asParser(
            ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType),
        ).life(view.getLifecycleOwner())
            .subscribe(
                { bean -> onLoginSuccess(bean) },
                { error -> onLoginError(error) },
            )
    }

    override fun sendCaptcha(phone: String?) {
        if (phone.isNullOrEmpty()) {
            getView().showError("请输入手机号")
            return
        }
        // Shows the loading popup rather than the loading state; both result handlers call
        // dismissLoading.
        getView().showLoading("请稍后")
        val request = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$phone")

        request.asParser(
            ResponseParser<String>(typeOf<String>().javaType),
        ).life(view.getLifecycleOwner())
            .subscribe(
                { message -> onCaptchaSent(message) },
                { error -> onCaptchaError(error) },
            )
    }

    /**
     * Has no input check: the token is posted as given.
     */
    override fun oneClickLogin(token: String?) {
        getView().showLoading()
        val request = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)

        request.asParser(
            ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType),
        ).life(view.getLifecycleOwner())
            .subscribe(
                { bean -> onOneClickSuccess(bean) },
                { error -> onOneClickError(error) },
            )
    }

    private fun onLoginSuccess(bean: UserInfoBean) {
        AppPreferences.applyUserInfo(true, bean)
        AppPreferences.setPushAlias(bean.id)
        loadSwitchConfig()
    }

    /**
     * Hides the loading state itself, since loadSwitchConfig never runs on this path.
     */
    private fun onLoginError(error: Throwable) {
        getView().hideLoading()
        getView().showError(ErrorMessages.getMessage(error))
    }

    private fun onCaptchaSent(message: String) {
        getView().dismissLoading()
        getView().onCodeSent()
    }

    private fun onCaptchaError(error: Throwable) {
        getView().dismissLoading()
        getView().showError(ErrorMessages.getMessage(error))
    }

    private fun onOneClickSuccess(bean: UserInfoBean) {
        AppPreferences.applyUserInfo(true, bean)
        AppPreferences.setPushAlias(bean.id)
        loadSwitchConfig()
    }

    private fun onOneClickError(error: Throwable) {
        getView().hideLoading()
        getView().showError(ErrorMessages.getMessage(error))
    }

    /**
     * Runs after either login path succeeds. The loading state shown at login stays until one of
     * its handlers calls finishLoading.
     */
    fun loadSwitchConfig() {
        val request = RxHttp.get("/index/face/qyAdvSwitch")
        request.asParser(
            ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType),
        ).life(view.getLifecycleOwner())
            .subscribe(
                { bean -> onSwitchConfigLoaded(bean) },
                { error -> onSwitchConfigError(error) },
            )
    }

    private fun onSwitchConfigLoaded(bean: SwitchConfigBean) {
        AppPreferences.applySwitchConfig(bean)
        view.onLoginSuccess()
    }

    /**
     * The error is dropped and applySwitchConfig gets null, so the screen still finishes after a
     * successful login even when this request fails.
     */
    private fun onSwitchConfigError(error: Throwable) {
        AppPreferences.applySwitchConfig(null)
        view.onLoginSuccess()
    }
}
