/*
 * Backs the team page: loadTeamPage fetches share info and loadTeamMembers fetches one page of
 * team members, each subscribed with life(...) and the view's lifecycle provider, with results or
 * failures routed back to the view.
 */
package app.presenter

import net.ErrorMessages
import net.ResponseParser
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import app.mvp.contract.MyTeamContract
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class TeamSharePresenter @Inject constructor() :
    BasePresenter<MyTeamContract.View2>(),
    MyTeamContract.Presenter {

    /**
     * The type argument is not sent to the server; it only travels back to showShareInfo together
     * with the result.
     */
    override fun loadTeamPage(type: Int) {
        view.showLoading("请稍后")
        val obs = RxHttp.get("/index/member/h5RegisterCode")
            .asParser(ResponseParser<ShareInfoBean>(typeOf<ShareInfoBean>().javaType))
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { info -> view.hideLoading(); view.showShareInfo(type, info) },
                { err -> view.hideLoading(); view.showError(ErrorMessages.fromThrowable(err)) }
            )
    }

    /**
     * Each request asks for 30 rows of the given page; a failure hands null to showTeamList and
     * shows no error text.
     */
    override fun loadTeamMembers(page: Int, type: Int, timeType: Int) {
        val obs = RxHttp.postForm("/index/member/myTeamListsNew")
            .add("type", type)
            .add("timeType", timeType)
            .add("page", page)
            .add("limit", 30)
            .asResponsePageList(MyTeamInfoBean::class.java)
        obs.life(view.getLifecycleOwner())
            .subscribe(
                { paged -> view.showTeamList(paged) },
                { view.showTeamList(null) }
            )
    }
}
