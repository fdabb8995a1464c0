/*
 * Redeems an equity code on the server and hands the granted equity to the view; a rejected code
 * shows the server's message. A push shortcut parameter is reported back to the server.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import app.mvp.contract.EquityContract
import com.elvivan.module.common.bean.EquityInfoBean
import com.rxjava.rxlife.life
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EquityCodePresenter @Inject constructor() : BasePresenter<EquityContract.View2>(), EquityContract.Presenter {

    override fun checkEquityCode(code: String, channel: String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/uesEquityCode")
            .add("code", code)
            .add("channel", channel)
            .asParser(ResponseParser<EquityInfoBean>(typeOf<EquityInfoBean>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showEquityInfo(it)
            }, {
                view.hideLoading()
                view.showError(ErrorMessages.getMessage(it))
            })
    }

    override fun handlePushExtraParam(param: String?) {
        if (param.isNullOrEmpty()) return
        RxHttp.postForm("/index/Member/shortcutsUpUserStatus")
            .add("id", param)
            .asParser(ResponseParser<String>(typeOf<String>().javaType))
            .life(view.getLifecycleOwner())
            .subscribe({}, {})
    }
}
