/*
 * Pairs an MVP view with a presenter: queryResult takes a result id, and the view shows a
 * ChangeFaceSuccessBean and an Int count.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceSuccessContract {
    interface View : MvpView {
        fun showSuccess(bean: ChangeFaceSuccessBean)
        fun showCount(count: Int)
    }
    interface Presenter : MvpPresenter<View> {
        fun queryResult(id: Long)
    }
}
