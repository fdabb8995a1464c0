/*
 * MVP pair for paged video templates. The presenter loads a page by number and records an exposure
 * from an id and a user Long. The view receives either a nullable template paging result or a
 * non-null ad list carrying the page number, isFirstPage and hasMore.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class VideoTemplateContract {

    interface View2 : MvpView {
        fun showVideoTemplates(data: BasePagingBean<VideoTemplateBean>?)
        fun showVideoTemplateAds(
            page: Int,
            adList: List<VideoTemplateADBean>,
            isFirstPage: Boolean,
            hasMore: Boolean
        )
    }

    interface Presenter : MvpPresenter<View2> {
        fun recordVideoTemplateExposure(id: Long, user: Long)

        fun loadVideoTemplates(page: Int)
    }
}
