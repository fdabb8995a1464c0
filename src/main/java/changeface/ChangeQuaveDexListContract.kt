/*
 * Pairs an MVP view with a presenter whose loadTabs and loadSpecials take no arguments; the view
 * receives non-null lists of tab beans and special beans.
 */
package changeface

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeQuaveDexListContract {
    interface View: MvpView {
        fun showTabList(list: List<ChangeFaceTabBean>)
        fun showSpecialList(list: List<ChangeQuaveDexBean>)
    }
    interface Presenter: MvpPresenter<View> {
        fun loadTabs()
        fun loadSpecials()
    }
}
