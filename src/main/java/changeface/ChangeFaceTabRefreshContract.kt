/*
 * Pairs an MVP view with a presenter whose loadTabs and loadSpecials take no input; the view
 * receives non-null tab and special bean lists.
 */
package changeface

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceTabRefreshContract {
    interface View: MvpView {
        fun showTabList(list: List<ChangeFaceTabBean>)
        fun showSpecialList(list: List<ChangeQuaveDexBean>)
    }
    interface Presenter: MvpPresenter<View> {
        fun loadTabs()
        fun loadSpecials()
    }
}
