/*
 * Fetches one of four rich-text documents, namely the user agreement, privacy policy, VIP use
 * agreement and auto-renew agreement, each from its own GET endpoint, and hands the parsed
 * RichTextBean to the view. The load methods are independent, and none of them shows or hides a
 * loading indicator. Every success handler calls the same showRichText, and every error handler
 * shows the text from ErrorMessages. The view therefore knows which document arrived only from
 * which load method it called.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.account

import com.elvivan.module.common.bean.RichTextBean
import com.rxjava.rxlife.life
import net.ErrorMessages
import net.ResponseParser
import contract.AgreementContract
import rxhttp.wrapper.param.RxHttp
import mvp.BasePresenter
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AgreementPresenter @Inject internal constructor() : BasePresenter<AgreementContract.View>(), AgreementContract.Presenter {

    /**
     * Every load method has the same shape; only the endpoint path differs, so adding a document
     * means a new path plus a matching pair of handlers.
     */
    override fun loadUserAgreement() {
        RxHttp.get("/index/article/getUserYhxy")
            .asParser(ResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
            .life(getView().getLifecycleOwner()).subscribe({ s1 -> onUserAgreementSuccess(this, s1) }
                , { s2 -> onUserAgreementError(this, s2) })
    }

    override fun loadPrivacyPolicy() {
        RxHttp.get("/index/article/getUserYsxy")
            .asParser(ResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
            .life(getView().getLifecycleOwner()).subscribe({ s -> onPrivacyPolicySuccess(this, s) }
                , { e -> onPrivacyPolicyError(this, e) })
    }

    override fun loadUsagePolicy() {
        RxHttp.get("/index/article/getGoodsUseAgreement")
            .asParser(ResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
            .life(getView().getLifecycleOwner()).subscribe({ s -> onVipUseSuccess(this, s)}
                , { e -> onVipUseError(this, e) })
    }

    override fun loadAutoRenewAgreement() {
        RxHttp.get("/index/article/getGoodsSubAgreement")
            .asParser(ResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
            .life(getView().getLifecycleOwner()).subscribe({ s -> onAutoRenewSuccess(this, s)}
                , { e -> onAutoRenewError(this, e) })
    }

    /**
     * The four success handlers are identical, and the result goes to the view as parsed with no
     * filtering or null check.
     */
    private fun onAutoRenewSuccess(
        presenter: AgreementPresenter,
        richTextBean: RichTextBean
    ) {
        presenter.getView().showRichText(richTextBean)
    }

    private fun onPrivacyPolicySuccess(
        presenter: AgreementPresenter,
        richTextBean: RichTextBean
    ) {
        presenter.getView().showRichText(richTextBean)
    }

    private fun onUserAgreementSuccess(
        presenter: AgreementPresenter,
        richTextBean: RichTextBean
    ) {
        presenter.getView().showRichText(richTextBean)
    }

    private fun onVipUseSuccess(
        presenter: AgreementPresenter,
        richTextBean: RichTextBean
    ) {
        presenter.getView().showRichText(richTextBean)
    }

    /**
     * The four error handlers are identical: the throwable is turned into user-facing text, and no
     * retry or fallback content is attempted.
     */
    private fun onAutoRenewError(
        presenter: AgreementPresenter,
        e: Throwable
    ) {
        presenter.getView().showMessage(ErrorMessages.messageOf(e))
    }

    private fun onPrivacyPolicyError(
        presenter: AgreementPresenter,
        e: Throwable
    ) {
        presenter.getView().showMessage(ErrorMessages.messageOf(e))
    }

    private fun onUserAgreementError(
        presenter: AgreementPresenter,
        e: Throwable
    ) {
        presenter.getView().showMessage(ErrorMessages.messageOf(e))
    }

    private fun onVipUseError(
        presenter: AgreementPresenter,
        e: Throwable
    ) {
        presenter.getView().showMessage(ErrorMessages.messageOf(e))
    }
}
