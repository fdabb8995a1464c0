/*
 * Handles the member screens' server calls: each method sends one RxHttp request, parses the reply
 * into a bean with ResponseParser, and hands the result to the view, with the subscription bound
 * to the view's lifecycle owner. Both login paths store the returned user, set the push alias, and
 * then call loadSwitchConfig, which is the step that hides the loading indicator and reports login
 * success. Both payment paths first ask the server to create an order, then pass the returned
 * payload to PayManager; a successful payment calls onLoginStateChanged. Shortcuts are fetched as
 * a list, their icons are downloaded, and then the list is handed to the view.
 */
package app.account

import alipay.AlipayOrder
import alipay.AlipayPayParams
import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi
import app.core.AppPreferences
import app.core.ShortcutHelper
import app.core.StoragePaths
import mvp.BasePresenter
import callback2.ResultListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.common.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import contract.member.MemberContract
import contract.member.MemberView
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import pay.PayManager
import wxpay.WechatPayRequest
import wxpay.WechatPayType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers the typeOf<T>().javaType calls, which give ResponseParser the full Java type
 * of each bean.
 */
@OptIn(ExperimentalStdlibApi::class)
class MemberPresenter @Inject constructor() : BasePresenter<MemberView>(), MemberContract {

    /**
     * Sends the installed version name with a fixed platform value. The error callback is empty,
     * so the view hears nothing when the check fails.
     */
    override fun checkAppVersion() {
        RxHttp.postForm("/index/version/checkVersion")
            .add("version", AppUtils.getAppVersionName())
            .add("platform", "Android")
            .asParser(ResponseParser<AppVersionBean>(typeOf<AppVersionBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                with(view) { showAppUpdate(bean) }
            }, { })
    }

    override fun fetchMemberInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                with(view) { onUserInfoLoaded(bean) }
            }, { })
    }

    /**
     * On failure the view gets null, so it is told about both outcomes instead of keeping whatever
     * float it showed before.
     */
    override fun fetchFloatBall() {
        RxHttp.get("/index/memberupgradethree/homeballnew")
            .asParser(ResponseParser<HomeMemberUpgradeFloatBean>(typeOf<HomeMemberUpgradeFloatBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                with(view) { showMemberUpgradeFloat(bean) }
            }, {
                with(view) { showMemberUpgradeFloat(null) }
            })
    }

    override fun fetchHomePopup() {
        RxHttp.get("/index/memberupgradethree/homePopup")
            .asParser(ResponseParser<HomeMemberUpgradePopupBean>(typeOf<HomeMemberUpgradePopupBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                with(view) { onBannerVisibilityChanged(bean) }
            }, {
                with(view) { onBannerVisibilityChanged(null) }
            })
    }

    /**
     * The reply is parsed as a raw String and passed on unchanged; a failed request passes null.
     */
    override fun fetchRecallMember() {
        RxHttp.get("/index/Member/checkRecallMember")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ res ->
                with(view) { showRecallEquityPopup(res) }
            }, {
                with(view) { showRecallEquityPopup(null) }
            })
    }

    /**
     * Fire-and-forget call: both callbacks are empty, so neither the result nor any error reaches
     * the view.
     */
    override fun updateLoginTime() {
        RxHttp.get("/index/member/logLoginTime")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ }, { })
    }

    /**
     * The mobile number is checked before the code. Each check returns before showLoading, so
     * neither early exit needs a hideLoading call.
     */
    override fun loginByMobile(mobile: String?, code: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showMessage("请输入手机号")
            return
        }
        if (code.isNullOrEmpty()) {
            view.showMessage("")
            return
        }
        view.showLoading("")
        // The number is sent with a "+86" prefix, so callers pass it without a country code.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", code)
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                AppPreferences.applyUserInfo(true, bean)
                // The push alias is taken from the id of the user that applyUserInfo has just
                // stored.
                AppPreferences.setPushAlias(bean.id)
                // On success the loading indicator stays up; loadSwitchConfig hides it on both of
                // its branches.
                loadSwitchConfig()
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }

    /**
     * Follows the same success path as loginByMobile, but the token is not checked and is sent as
     * given, even when null.
     */
    override fun loginByOneClick(token: String?) {
        view.showLoading("")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .asParser(ResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                AppPreferences.applyUserInfo(true, bean)
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }

    /**
     * Only the mobile number is validated. On success the indicator is hidden and the mobile login
     * UI is dismissed; no data from the reply is used.
     */
    override fun sendCaptcha(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showMessage("请输入手机号")
            return
        }
        view.showLoading("")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.dismissMobileLogin()
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }

    /**
     * First step of an Alipay purchase: the server creates an order for the given upgrade id and
     * returns the payload that startAlipayPay hands to the SDK.
     */
    override fun payWithAlipay(memberUpgradeId: Long) {
        view.showLoading("")
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(
                ResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ order ->
                view.hideLoading()
                startAlipayPay(order.alipay)
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }

    override fun payWithWechat(memberUpgradeId: Long) {
        view.showLoading("")
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asParser(
                ResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ order ->
                view.hideLoading()
                startWechatPay(order.wxpay)
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }

    /**
     * An empty or null payload stops here with a message, before PayManager is called.
     */
    fun startAlipayPay(payInfo: String?) {
        if (payInfo.isNullOrEmpty()) {
            view.showMessage("")
            return
        }

        // The payment is hosted by whichever activity is on top at this moment. Success tells the
        // view to refresh its login state. On failure a null or empty SDK message is shown as an
        // empty string.
        PayManager.pay(AlipayOrder(), ActivityUtils.getTopActivity(), AlipayPayParams(payInfo), object : ResultListener {
            override fun onSuccess() {
                view.onLoginStateChanged()
            }

            override fun onFailed(errorCode: Int, msg: String?) {
                view.showMessage(if (StringUtils.isEmpty(msg)) "" else msg!!)
            }
        })
    }

    /**
     * Copies the server's signed fields one to one into the request; the package field is read
     * from wxPackage and written to packageValue.
     */
    fun startWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            view.showMessage("")
            return
        }
        val wechatPayRequest = WechatPayRequest()
        wechatPayRequest.sign = bean.sign
        wechatPayRequest.timestamp = bean.timestamp
        wechatPayRequest.partnerid = bean.partnerid
        wechatPayRequest.packageValue = bean.wxPackage
        wechatPayRequest.appid = bean.appid
        wechatPayRequest.noncestr = bean.noncestr
        wechatPayRequest.prepayid = bean.prepayid

        PayManager.pay(WechatPayType, ActivityUtils.getTopActivity(), wechatPayRequest, object : ResultListener {
            override fun onSuccess() {
                view.onLoginStateChanged()
            }

            override fun onFailed(errorCode: Int, msg: String?) {
                view.showMessage(if (StringUtils.isEmpty(msg)) "" else msg!!)
            }
        })
    }

    /**
     * Requires API 25 because ShortcutInfo is only available from that level. If fetching the list
     * fails, every existing shortcut is removed.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun loadShortcuts() {
        RxHttp.get("/index/Member/getShortcuts")
            .asResponseList(ShortCutInfoBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ list ->
                createShortcuts(list)
            }, {
                ShortcutHelper.removeAllShortcuts(view.getContext())
            })
    }

    // Downloads every shortcut icon first; the shortcuts are built once all downloads have completed.
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createShortcuts(shortCutInfoBeanList: List<ShortCutInfoBean>) {
        val imageObservableList = ArrayList<Observable<String>>()
        for(shortCutInfoBean in shortCutInfoBeanList) {
            val imageUrl = shortCutInfoBean.image_text
            // The icon path is the shortcut directory plus a file name taken from the URL, so two
            // URLs with the same file name write to the same file.
            val imagePath = StoragePaths.getShortCutDir() + StoragePaths.getFileName(imageUrl)
            // Any earlier file at that path is deleted first, so the download writes a fresh copy.
            FileUtils.delete(imagePath)
            // The path is stored on the bean, which is later passed to buildShortcutInfo.
            shortCutInfoBean.imageDesPath = imagePath
            val imageObservable = RxHttp.get(imageUrl)
                .asDownload(imagePath)
            imageObservableList.add(imageObservable)
        }

        // merge runs all the downloads at once and completes only after each one has completed.
        // Any download error ends the stream and goes to the empty error callback, so no shortcuts
        // are built. An empty list completes at once, and the view gets an empty list.
        val observable = Observable.merge(imageObservableList)
        observable
            .life(view.getLifecycleOwner())
            .subscribe({
            }, {
            }, {
                val shortCutInfoList = ArrayList<ShortcutInfo>()
                for(shortCutInfoBean in shortCutInfoBeanList) {
                    shortCutInfoList.add(ShortcutHelper.buildShortcutInfo(view.getContext(), shortCutInfoBean))
                }
                view.updateShortcuts(shortCutInfoList)
            })
    }

    /**
     * Final step of both logins. Success and failure alike hide the loading indicator and call
     * onMobileBindSuccess; on failure null is stored as the switch config.
     */
    fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({ switchConfigBean ->
                view.hideLoading()
                AppPreferences.applySwitchConfig(switchConfigBean)
                view.onMobileBindSuccess()
            }, {
                view.hideLoading()
                AppPreferences.applySwitchConfig(null)
                view.onMobileBindSuccess()
            })
    }

}
