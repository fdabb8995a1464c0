/*
 * Pairs an MVP view with a presenter for recommended ads. The presenter loads by zone id, or by
 * page with vt and vsp values. The view receives a nullable paging bean of recommended ads or a
 * ChangeFaceADBean list with paging flags.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class RecommendAdContract {
    interface View: MvpView {
        fun showRecommendPaging(paging: BasePagingBean<ChangeFaceRecommendADBean>?)
        fun showAdList(pageIndex: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
    }
    interface Presenter: MvpPresenter<View> {
        fun loadRecommendAds(pageIndex: Long, pageSize: Int, vt: Int, vsp: Int)
        fun loadRecommendPage(adzoneDisplayId: Int)
    }
}
