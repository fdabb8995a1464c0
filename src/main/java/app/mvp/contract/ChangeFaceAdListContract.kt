/*
 * MVP pair for a change-face ad list. The presenter loads pages by number and records exposures by
 * id and user. The view is given a non-null ad list with its page number and paging flags, or a
 * plain ChangeFaceBean paging result that may be null.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceAdListContract {

    interface View2 : MvpView {
        fun showChangeFaceAdList(
            page: Int,
            adList: List<ChangeFaceADBean>,
            isFirstPage: Boolean,
            hasMore: Boolean
        )

        fun showChangeFaceAdItems(data: BasePagingBean<ChangeFaceBean>?)
    }

    interface Presenter : MvpPresenter<View2> {
        fun recordChangeFaceAdListExposure(id: Long, user: Long)

        fun loadChangeFaceAdList(page: Int)
    }
}
