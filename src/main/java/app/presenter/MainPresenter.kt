/*
 * Runs three independent requests for the contract view: a version check, a post to the
 * account-cancel endpoint and an advertisement banner query. Each one shows a loading dialog
 * first, hides it in both outcomes, and sends the parsed bean or an error message to the view.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import net.ErrorMessages
import net.ResponseParser
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.BannerBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import app.mvp.contract.AppVersionContract
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** [BasePresenter] 派生：MVP Presenter。 */
class MainPresenter @Inject constructor() : BasePresenter<AppVersionContract.View2>(), AppVersionContract.Presenter {
    override fun checkVersion() {
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/version/checkVersion")
            .add("version", com.blankj.utilcode.util.AppUtils.getAppVersionName())
            .add("platform", "Android")
            .toObservable(ResponseParser<AppVersionBean>(typeOf<AppVersionBean>().javaType))
            .life(getView().getLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                getView().showAppVersion(it)
            }, {
                // Any failure, network errors included, is reported as already being on the latest
                // version rather than as the actual error.
                getView().hideLoading()
                getView().showMessage("已经最新版本")
            })
    }

    /**
     * Posts to the account cancellation endpoint with no parameters. Success calls showNoUpdate
     * and ignores the returned string.
     */
    override fun loadHomeBanners() {
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/member/cancelAccount")
            .toObservable(ResponseParser<String>(typeOf<String>().javaType))
            .life(getView().getLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                getView().showNoUpdate()
            }, {
                getView().hideLoading()
                getView().showMessage(ErrorMessages.getMessage(it))
            })
    }

    override fun loadHomeData() {
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/member/advertisePublic")
            .add("advertise_position_id", 21)
            .toObservable(ResponseParser<BannerBean>(typeOf<BannerBean>().javaType))
            .life(getView().getLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                getView().showHomeBanner(it)
            }, {
                getView().hideLoading()
                getView().showMessage(ErrorMessages.getMessage(it))
            })
    }

}
