/*
 * MVP pair in which the presenter loads one page of ChangeFaceBean items by page number and the
 * view receives a paging result that may be null.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.ChangeFaceBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceListContract {

    interface View2 : MvpView {
        fun showChangeFaceList(data: BasePagingBean<ChangeFaceBean>?)
    }

    interface Presenter : MvpPresenter<View2> {
        fun loadChangeFaceList(page: Int)
    }
}
