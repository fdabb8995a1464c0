/*
 * Pairs an MVP view with a presenter for paged ads. loadAdPage takes paging values, a display id
 * and three Int filters, and loadAdDetail takes an ad group id. The view gets a total size with a
 * list and flags, or a nullable paging bean.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceAdPagingContract {
    interface View : MvpView {
        fun showAdList(totalSize: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
        fun showAdPaging(paging: BasePagingBean<ChangeFaceADBean>?)
    }
    interface Presenter : MvpPresenter<View> {
        fun loadAdPage(pageIndex: Int, pageSize: Long, appDisplayId: Long, vt: Int, vsp: Int, adState: Int)
        fun loadAdDetail(adgroupId: Long, appDisplayId: Int)
    }
}
