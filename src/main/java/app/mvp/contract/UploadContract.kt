/*
 * MVP pair for submitting three nullable texts; the view learns of completion only through
 * onFinish.
 */
package app.mvp.contract

import mvp.MvpPresenter
import mvp.MvpView

class UploadContract {

    interface View2 : MvpView {

        fun onFinish()
    }

    interface Presenter : MvpPresenter<View2> {

        fun submit(name: String?, description: String?, content: String?)
    }
}
