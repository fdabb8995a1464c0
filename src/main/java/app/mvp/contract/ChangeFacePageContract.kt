/*
 * MVP pair in which the presenter loads a change-face page by number and the view receives a
 * paging result that may be null.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.ChangeFaceBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFacePageContract {

    interface View2 : MvpView {
        fun showChangeFacePage(data: BasePagingBean<ChangeFaceBean>?)
    }

    interface Presenter : MvpPresenter<View2> {
        fun loadChangeFacePage(page: Int)
    }
}
