/*
 * Pairs an MVP view with a presenter that loads an ad list or an ad page. The view receives either
 * a nullable BasePagingBean or an explicit list with a page index, a size and paging flags.
 */
package changeface

import com.elvivan.module.common.bean.ChangeFaceADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class ChangeFaceAdListContract {
    interface View: MvpView {
        fun showAdPaging(paging: BasePagingBean<ChangeFaceADBean>?)
        fun showAdPage(pageIndex: Int, pageSize: Long, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean)
    }
    interface Presenter: MvpPresenter<View> {
        fun loadAdList(pageIndex: Long, pageSize: Int)
        fun loadAdPage(pageIndex: Long, pageSize: Long, adgroupDisplayId: Int)
    }
}
