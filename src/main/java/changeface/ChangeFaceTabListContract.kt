/*
 * Pairs an MVP view with a presenter that loads tabs and specials without arguments; the view
 * receives non-null lists of ChangeFaceTabBean and ChangeQuaveDexBean.
 */
package changeface

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceTabListContract {
    interface View: MvpView {
        fun showTabList(list: List<ChangeFaceTabBean>)
        fun showSpecialList(list: List<ChangeQuaveDexBean>)
    }

    interface Presenter: MvpPresenter<View> {
        fun loadTabs()
        fun loadSpecials()
    }
}
