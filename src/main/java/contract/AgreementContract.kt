/*
 * The agreement page's contract with AgreementPresenter: one load per document type.
 */
package contract

import com.elvivan.module.common.bean.RichTextBean
import mvp.MvpView

interface AgreementContract {

    interface View : MvpView {
        fun showRichText(richTextBean: RichTextBean)
    }

    interface Presenter {
        fun loadUserAgreement()
        fun loadPrivacyPolicy()
        fun loadUsagePolicy()
        fun loadAutoRenewAgreement()
    }
}
