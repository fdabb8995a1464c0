/*
 * MVP pair for a team page. The presenter loads the page by an order index and loads members by
 * page number, level and order index. The view receives share info for an Int team type and a
 * paged member list.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class MyTeamContract {
    interface View2 : MvpView {
        /**
         * 展示分享信息
         */
        fun showShareInfo(teamType: Int, data: ShareInfoBean)

        /**
         * The paging result may be null, so the view must cope with a missing list.
         */
        fun showTeamList(data: BasePagingBean<MyTeamInfoBean>?)

    }

    interface Presenter : MvpPresenter<View2> {

        /**
         * 加载我的团队基础信息
         */
        fun loadTeamPage(orderIndex: Int)

        /**
         * 加载我的团队信息
         */
        fun loadTeamMembers(pageNum: Int, level: Int, orderIndex: Int)

    }
}
