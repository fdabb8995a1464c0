package app.account

import alipay.AlipayOrder
import alipay.AlipayPayParams
import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi
import app.core.AppPreferences
import app.core.ShortcutHelper
import app.core.StoragePaths
import base.BasePresenter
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
import com.rxjava.rxlife.V
import common.DeviceIdProvider
import common.ErrorMessages
import common.ResponseCallbackType
import contract.member.MemberContract
import contract.member.MemberView
import dn.d0_2
import gi.a
import io.reactivex.rxjava3.core.Observable
import pay.PayManager
import wechat.WechatPayRequest
import wechat.WechatPayType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class MemberPresenter @a constructor() : BasePresenter<MemberView>(), MemberContract {

    override fun checkAppVersion() {
        d0_2.G0("/index/version/checkVersion")
            .q1("version", AppUtils.getAppVersionName())
            .q1("platform", "Android")
            .A(ResponseCallbackType<AppVersionBean>(typeOf<AppVersionBean>().javaType))
            .V(view.getLifecycleOwner())
            .d { bean ->
                with(view) { onAppVersion(bean) }
            }
    }

    override fun fetchMemberInfo() {
        d0_2.q0("/index/member/getMemberSpecial")
            .A(ResponseCallbackType<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .V(view.getLifecycleOwner())
            .d { bean ->
                with(view) { onMemberInfo(bean) }
            }
    }

    override fun fetchFloatBall() {
        d0_2.q0("/index/memberupgradethree/homeballnew")
            .A(ResponseCallbackType<HomeMemberUpgradeFloatBean>(typeOf<HomeMemberUpgradeFloatBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ bean ->
                with(view) { onMemberUpgradeFloat(bean) }
            }, {
                with(view) { onMemberUpgradeFloat(null) }
            })
    }

    override fun fetchHomePopup() {
        d0_2.q0("/index/memberupgradethree/homePopup")
            .A(ResponseCallbackType<HomeMemberUpgradePopupBean>(typeOf<HomeMemberUpgradePopupBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ bean ->
                with(view) { onMemberUpgradePopup(bean) }
            }, {
                with(view) { onMemberUpgradePopup(null) }
            })
    }

    override fun fetchRecallMember() {
        d0_2.q0("/index/Member/checkRecallMember")
            .A(ResponseCallbackType<String>(typeOf<String>().javaType))
            .V(view.getLifecycleOwner())
            .e({ res ->
                with(view) { onRecallMember(res) }
            }, {
                with(view) { onRecallMember(null) }
            })
    }

    override fun updateLoginTime() {
        d0_2.q0("/index/member/logLoginTime")
            .A(ResponseCallbackType<String>(typeOf<String>().javaType))
            .V(view.getLifecycleOwner())
            .a()
    }

    override fun loginByMobile(mobile: String?, code: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        if (code.isNullOrEmpty()) {
            view.showToast("")
            return
        }
        view.showLoading("")
        d0_2.G0("/index/login/login")
            .q1("mobile", "+86$mobile")
            .q1("code", code)
            .q1("tourist_device", DeviceIdProvider.getDeviceNo())
            .A(ResponseCallbackType<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ bean ->
                AppPreferences.applyUserInfo(true, bean)
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            }, {
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(it))
            })
    }

    override fun loginByOneClick(token: String?) {
        view.showLoading("")
        d0_2.G0("/index/login/oneClickLogin")
            .q1("logintoken", token)
            .q1("tourist_device", DeviceIdProvider.getDeviceNo())
            .A(ResponseCallbackType<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ bean ->
                AppPreferences.applyUserInfo(true, bean)
                AppPreferences.setPushAlias(bean.id)
                loadSwitchConfig()
            }, {
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(it))
            })
    }

    override fun sendCaptcha(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("")
        d0_2.G0("/index/login/get_captcha_v2")
            .q1("mobile", "+86$mobile")
            .A(ResponseCallbackType<String>(typeOf<String>().javaType))
            .V(view.getLifecycleOwner())
            .e({
                view.hideLoading()
                view.onCaptchaSent()
            }, {
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(it))
            })
    }

    override fun payWithAlipay(memberUpgradeId: Long) {
        view.showLoading("")
        d0_2.G0("/index/Order/alipayupgrade")
            .q1("upgrade", memberUpgradeId)
            .A(
                ResponseCallbackType<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ order ->
                view.hideLoading()
                startAlipayPay(order.alipay)
            }, {
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(it))
            })
    }

    override fun payWithWechat(memberUpgradeId: Long) {
        view.showLoading("")
        d0_2.G0("/index/Order/wxpayupgrade")
            .q1("upgrade", memberUpgradeId)
            .A(
                ResponseCallbackType<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ order ->
                view.hideLoading()
                startWechatPay(order.wxpay)
            }, {
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(it))
            })
    }

    fun startAlipayPay(payInfo: String?) {
        if (payInfo.isNullOrEmpty()) {
            view.showToast("")
            return
        }

        PayManager.pay(AlipayOrder(), ActivityUtils.getTopActivity(), AlipayPayParams(payInfo), object : ResultListener {
            override fun onSuccess() {
                view.onPaySuccess()
            }

            override fun onFailed(errorCode: Int, msg: String?) {
                view.showToast(if (StringUtils.isEmpty(msg)) "" else msg!!)
            }
        })
    }

    fun startWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            view.showToast("")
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
                view.onPaySuccess()
            }

            override fun onFailed(errorCode: Int, msg: String?) {
                view.showToast(if (StringUtils.isEmpty(msg)) "" else msg!!)
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun loadShortcuts() {
        d0_2.q0("/index/Member/getShortcuts")
            .b0(ShortCutInfoBean::class.java)
            .V(view.getLifecycleOwner())
            .e({ list ->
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
            val imagePath = StoragePaths.getShortCutDir() + StoragePaths.getFileName(imageUrl)
            FileUtils.delete(imagePath)
            shortCutInfoBean.imageDesPath = imagePath
            val imageObservable = d0_2.q0(imageUrl)
                .q(imagePath)
            imageObservableList.add(imageObservable)
        }

        val observable = Observable.merge(imageObservableList)
        observable
            .V(view.getLifecycleOwner())
            .f({
            }, {
            }, {
                val shortCutInfoList = ArrayList<ShortcutInfo>()
                for(shortCutInfoBean in shortCutInfoBeanList) {
                    shortCutInfoList.add(ShortcutHelper.buildShortcutInfo(view.getContext(), shortCutInfoBean))
                }
                view.onShortcuts(shortCutInfoList)
            })
    }

    fun loadSwitchConfig() {
        d0_2.q0("/index/face/qyAdvSwitch")
            .A(ResponseCallbackType<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .V(view.getLifecycleOwner())
            .e({ switchConfigBean ->
                view.hideLoading()
                AppPreferences.applySwitchConfig(switchConfigBean)
                view.onLoginFinished()
            }, {
                view.hideLoading()
                AppPreferences.applySwitchConfig(null)
                view.onLoginFinished()
            })
    }

}
