/*
 * Pairs an MVP view with a presenter that loads recommended ads by zone id, or by a Long page
 * index, an Int size and vt and vsp values. The view receives a nullable recommended paging bean
 * or an ad list with paging flags.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class RecommendAdPagingContract {
    interface View : MvpView {
        fun showRecommendPaging(paging: BasePagingBean<ChangeFaceRecommendADBean>?)
        fun showAdList(pageIndex: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
    }
    interface Presenter : MvpPresenter<View> {
        fun loadRecommendPage(adzoneDisplayId: Int)
        fun loadRecommendAds(pageIndex: Long, pageSize: Int, vt: Int, vsp: Int)
    }
}
