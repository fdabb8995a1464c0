/*
 * Pairs an MVP view with a presenter that loads an ad detail by group id, or an ad page with
 * paging values, a display id and Int filters. The view gets a nullable paging bean, or a page
 * index with a list and flags.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceAdHomeContract {
    interface View : MvpView {
        fun showAdPaging(paging: BasePagingBean<ChangeFaceADBean>?)
        fun showAdList(pageIndex: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
    }
    interface Presenter : MvpPresenter<View> {
        fun loadAdDetail(adgroupId: Long, appDisplayId: Int)
        fun loadAdPage(pageIndex: Int, pageSize: Long, appDisplayId: Long, vt: Int, vsp: Int, adState: Int)
    }
}
