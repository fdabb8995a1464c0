/*
 * Drives the partner screens: each public method sends one request for a typed result and routes
 * it to a private handler that updates the view. A request goes through A with a
 * ResponseCallbackType built from the Java type, then through f_2.V bound to the view's lifeScope,
 * and e receives a success lambda and an error lambda. Every method except loadUserInfo shows a
 * loading dialog first, and both of its handlers hide it again, so the dialog closes on either
 * outcome. Errors become a toast via ErrorMessages.messageOf.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import http.ErrorMessages
import http.ResponseCallbackType
import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.f_2
import dn.d0_2
import gi.a
import app.mvp.contract.PartnerContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter

class PartnerPresenter @a constructor() :  BasePresenter<PartnerContract.View2>(),
    PartnerContract.Presenter {

    /**
     * index goes out unchanged as the type parameter; no range check happens here.
     */
    override fun loadPartnerProfit(index:Int) {
        mView.showLoading("请稍后")
        val inspect = d0_2.G0("/index/member/myIncome")
            .q1("type", index)

        // typeOf(...).javaType gives the full Java type of the bean and is why the file opts in to
        // ExperimentalStdlibApi.
        val subscribeOnObserve =inspect.A(
            ResponseCallbackType<PartnerProfitBean>(
                typeOf<PartnerProfitBean>().javaType
            )
        )

        f_2.V(subscribeOnObserve,mView.lifeScope()).e (
            { result: PartnerProfitBean ->
                onProfitLoaded(result)
            },
            { e1: Throwable ->
                onProfitError(e1)
            }
        )


    }

    /**
     * Runs silently: no loading dialog is shown, and d gets only a success lambda, so failures
     * reach no handler here.
     */
    override fun loadUserInfo() {

        val inspect = d0_2.q0("/index/member/getMemberSpecial")

        val subscribeOnObserve =inspect.A(
            ResponseCallbackType<UserInfoBean>(
                typeOf<UserInfoBean>().javaType
            )
        )

        f_2.V(subscribeOnObserve,mView.lifeScope()).d (
            { result: UserInfoBean ->
                onSpecialLoaded(result)
            }
        )
    }

    /**
     * code is passed as authCode without a null check; success shows the partner-empty state
     * rather than data.
     */
    override fun withdrawProfit(code:String?) {
        mView.showLoading("请稍后")
        val inspect = d0_2.G0("/index/memberconfig/wxBinding")
            .q1("authCode", code)

        val subscribeOnObserve =inspect.A(
            ResponseCallbackType<String>(
                typeOf<String>().javaType
            )
        )

        f_2.V(subscribeOnObserve,mView.lifeScope()).e (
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
        val inspect = d0_2.q0("/index/member/withdraw")

        val subscribeOnObserve =inspect.A(
            ResponseCallbackType<Int>(
                typeOf<Int>().javaType
            )
        )

        f_2.V(subscribeOnObserve,mView.lifeScope()).e (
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
        val inspect = d0_2.G0("/index/member/myTeam")
            .q1("type", index)

        val subscribeOnObserve =inspect.A(
            ResponseCallbackType<PartnerTeamBean>(
                typeOf<PartnerTeamBean>().javaType
            )
        )

        f_2.V(subscribeOnObserve,mView.lifeScope()).e (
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
        mView.showToast(ErrorMessages.messageOf(e1))
    }

    private fun onProfitLoaded(result: PartnerProfitBean) {
        mView.hideLoading()
        mView.showPartnerProfit(result)
    }

    private fun onProfitError(e1: Throwable) {
        mView.hideLoading()
        mView.showToast(ErrorMessages.messageOf(e1))
    }

    private fun onTeamLoaded(result: PartnerTeamBean) {
        mView.hideLoading()
        mView.showPartnerTeam(result)
    }

    private fun onTeamError(e1: Throwable) {
        mView.hideLoading()
        mView.showToast(ErrorMessages.messageOf(e1))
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
        mView.showToast(ErrorMessages.messageOf(e1))
    }
}
