/*
 * MVP pair for change-face ad pages. The presenter loads a page by number and records exposures.
 * Results reach the view either as a non-null ad list with its page and isFirstPage and hasMore
 * flags, or as a nullable ChangeFaceBean paging result.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceAdContract {

    interface View2 : MvpView {
        fun showChangeFaceAds(
            startPosition: Int,
            changeFaceADBeanList: List<ChangeFaceADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        )

        fun showChangeFaceItems(data: BasePagingBean<ChangeFaceBean>?)
    }

    interface Presenter : MvpPresenter<View2> {
        fun loadSingingItems(page: Int)

        fun loadPreviewList(collectionId: Long, businessId: Long)
    }
}
