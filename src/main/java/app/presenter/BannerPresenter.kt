/*
 * Loads the banner list for one fixed advertise position and hands it to the view, with a loading
 * indicator shown while the request runs.
 */
package app.presenter

import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import app.mvp.contract.BannerContract
import net.ResponseParser
import net.getErrorMessage
import com.elvivan.module.common.bean.BannerBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class BannerPresenter @Inject constructor() : BasePresenter<BannerContract.View2>(),
    BannerContract.Presenter {
    override fun loadBanners() {
        mView.showLoading("请稍后")
        // The position id is fixed at 11, so every call asks for the same slot. The body is parsed
        // straight into BannerBean through the typed ResponseCallbackType.
        val observable = RxHttp
            .postForm("/index/member/advertisePublic")
            .add("advertise_position_id", 11)
            .asResponse<BannerBean>(ResponseParser(typeOf<BannerBean>().javaType))

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                mView.showBanner(it)
            }, {
                // Loading is hidden on failure as well, before the server's error message is
                // shown.
                mView.hideLoading()
                mView.showMessage(it.getErrorMessage())
            })
    }
}
