/*
 * Drives the partner screens: each public method sends one request for a typed result and routes
 * it to a private handler that updates the view. A request goes through A with a
 * ResponseCallbackType built from the Java type, then through life(...) bound to the view's lifeScope,
 * and e receives a success lambda and an error lambda. Every method except loadUserInfo shows a
 * loading dialog first, and both of its handlers hide it again, so the dialog closes on either
 * outcome. Errors become a toast via ErrorMessages.messageOf.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import net.ErrorMessages
import net.ResponseParser
import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import app.mvp.contract.PartnerContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter

class PartnerPresenter @Inject constructor() :  BasePresenter<PartnerContract.View2>(),
    PartnerContract.Presenter {

    /**
     * index goes out unchanged as the type parameter; no range check happens here.
     */
    override fun loadPartnerProfit(index:Int) {
        mView.showLoading("请稍后")
        val inspect = RxHttp.postForm("/index/member/myIncome")
            .add("type", index)

        // typeOf(...).javaType gives the full Java type of the bean and is why the file opts in to
        // ExperimentalStdlibApi.
        val subscribeOnObserve =inspect.asParser(
            ResponseParser<PartnerProfitBean>(
                typeOf<PartnerProfitBean>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: PartnerProfitBean ->
                onProfitLoaded(result)
            },
            { e1: Throwable ->
                onProfitError(e1)
            }
        )


    }

    /**
     * Runs silently: no loading dialog is shown, and failures are dropped without a message.
     */
    override fun loadUserInfo() {

        val inspect = RxHttp.get("/index/member/getMemberSpecial")

        val subscribeOnObserve =inspect.asParser(
            ResponseParser<UserInfoBean>(
                typeOf<UserInfoBean>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: UserInfoBean ->
                onSpecialLoaded(result)
            },
            { _: Throwable ->
            }
        )
    }

    /**
     * code is passed as authCode without a null check; success shows the partner-empty state
     * rather than data.
     */
    override fun withdrawProfit(code:String?) {
        mView.showLoading("请稍后")
        val inspect = RxHttp.postForm("/index/memberconfig/wxBinding")
            .add("authCode", code)

        val subscribeOnObserve =inspect.asParser(
            ResponseParser<String>(
                typeOf<String>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: String ->
                onWxBindSuccess(result)
            },
            { e1: Throwable ->
                onWxBindError(e1)
            }
        )
    }

    /**
     * Calls the withdraw path but expects an Int, which onWithdrawSuccess shows as the team count.
     */
    override fun loadPartnerTeam() {
        mView.showLoading("请稍后")
        val inspect = RxHttp.get("/index/member/withdraw")

        val subscribeOnObserve =inspect.asParser(
            ResponseParser<Int>(
                typeOf<Int>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: Int ->
                onWithdrawSuccess(result)
            },
            { e1: Throwable ->
                onWithdrawError(e1)
            }
        )
    }

    /**
     * 加载团队信息
     * @param index 团队类型
     */
    override fun loadTeamPageByIndex(index:Int) {
        mView.showLoading("请稍后")
        val inspect = RxHttp.postForm("/index/member/myTeam")
            .add("type", index)

        val subscribeOnObserve =inspect.asParser(
            ResponseParser<PartnerTeamBean>(
                typeOf<PartnerTeamBean>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: PartnerTeamBean ->
                onTeamLoaded(result)
            },
            { e1: Throwable ->
                onTeamError(e1)
            }
        )
    }

    /**
     * result is ignored; only the view state changes.
     */
    private fun onWxBindSuccess(result: String) {
        mView.hideLoading()
        mView.showPartnerEmpty()
    }

    /**
     * Each error handler hides the dialog before the toast, so it never stays open after a
     * failure.
     */
    private fun onWxBindError(e1: Throwable) {
        mView.hideLoading()
        mView.showMessage(ErrorMessages.messageOf(e1))
    }

    private fun onProfitLoaded(result: PartnerProfitBean) {
        mView.hideLoading()
        mView.showPartnerProfit(result)
    }

    private fun onProfitError(e1: Throwable) {
        mView.hideLoading()
        mView.showMessage(ErrorMessages.messageOf(e1))
    }

    private fun onTeamLoaded(result: PartnerTeamBean) {
        mView.hideLoading()
        mView.showPartnerTeam(result)
    }

    private fun onTeamError(e1: Throwable) {
        mView.hideLoading()
        mView.showMessage(ErrorMessages.messageOf(e1))
    }

    /**
     * No hideLoading here, matching loadUserInfo, which never shows the dialog.
     */
    private fun onSpecialLoaded(result:UserInfoBean){
        mView.showUserInfo(result)
    }

    private fun onWithdrawSuccess(result: Int) {
        mView.hideLoading()
        mView.showTeamCount(result)
    }

    private fun onWithdrawError(e1: Throwable) {
        mView.hideLoading()
        mView.showMessage(ErrorMessages.messageOf(e1))
    }
}
