/*
 * Pairs an MVP view with a presenter: submitText takes nullable text, and the view gets callbacks
 * for success, an error message or hiding the dialog.
 */
package changeface

import mvp.MvpPresenter
import mvp.MvpView

class TextInputContract {
    interface View : MvpView {
        fun showSuccess()
        fun hideDialog()
    }
    interface Presenter : MvpPresenter<View> {
        fun submitText(text: String?)
    }
}
