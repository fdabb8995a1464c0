/*
 * Pairs an MVP view with a presenter that loads an ad page with paging values, a display id and
 * Int filters, or an ad detail by group id. The view receives a nullable paging bean or a list
 * with flags.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceAdLoadContract {
    interface View : MvpView {
        fun showAdPaging(paging: BasePagingBean<ChangeFaceADBean>?)
        fun showAdList(pageIndex: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
    }
    interface Presenter : MvpPresenter<View> {
        fun loadAdPage(pageIndex: Int, pageSize: Long, appDisplayId: Long, vt: Int, vsp: Int, adState: Int)
        fun loadAdDetail(adgroupId: Long, appDisplayId: Int)
    }
}
