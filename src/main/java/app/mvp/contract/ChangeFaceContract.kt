/*
 * MVP pair for paged change-face items. The presenter loads pages by number and records exposures
 * as an id and a user Long. The view gets either a nullable paging result or a non-null ad list
 * with its page number and paging flags.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceContract {

    interface View2 : MvpView {
        fun showChangeFaces(data: BasePagingBean<ChangeFaceBean>?)
        fun showChangeFacesWithAd(
            page: Int,
            adList: List<ChangeFaceADBean>,
            isFirstPage: Boolean,
            hasMore: Boolean
        )
    }

    interface Presenter : MvpPresenter<View2> {
        fun recordChangeFaceExposure(id: Long, user: Long)

        fun loadChangeFaces(page: Int)
    }
}
