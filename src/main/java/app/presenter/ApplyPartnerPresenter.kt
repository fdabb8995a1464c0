/*
 * Validates a partner application form, then submits name, phone and remark, finishing the view on
 * success or showing a toast on error.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import net.ErrorMessages
import net.ResponseParser
import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import app.mvp.contract.UploadContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter

class ApplyPartnerPresenter @Inject constructor() : BasePresenter<UploadContract.View2>(),
    UploadContract.Presenter {

    override fun submit(name: String?, phone: String?,remark:String?) {
        // Checks run in field order and stop at the first failure, so only one toast appears and
        // no dialog or request starts.
        if (StringUtils.isEmpty(name)) {
            mView.showMessage("请输入姓名")
            return
        }
        if (StringUtils.isEmpty(phone)) {
            mView.showMessage("请输入联系电话")
            return
        }
        if (StringUtils.isEmpty(remark)) {
            mView.showMessage("请输入补充信息")
            return
        }

        mView.showLoading("请稍后")

        // remark goes out under the key content.
        val inspect = RxHttp.postForm("/index/member/applyPartner")
            .add("name", name)
            .add("phone", phone)
            .add("content", remark)
        val subscribeOnObserve =inspect.asParser(
            ResponseParser<String>(
                typeOf<String>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: String ->
                onApplySuccess(result)
            },
            { e1: Throwable ->
                onApplyError(e1)
            }
        )

    }



    /**
     * onFinish is called after hideLoading; the returned string is unused.
     */
    private fun onApplySuccess(result: String) {
        mView.hideLoading()
        mView.onFinish()
    }

    /**
     * On failure onFinish is not called; only the dialog closes and a toast shows.
     */
    private fun onApplyError(e1: Throwable) {
        mView.hideLoading()
        mView.showMessage(ErrorMessages.messageOf(e1))
    }
}
