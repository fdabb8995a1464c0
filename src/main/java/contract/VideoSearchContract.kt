// Contract of the template search screen (SearchActivity, served by VideoSearchPresenter).
package contract

import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

/**
 * Two requests pass through: a keyword search for one page of templates, answered with a paging
 * bean that may be null, and a preview load by click id, token and start and end times, answered
 * with ad beans plus paging flags.
 */
interface VideoSearchContract {
    interface View : MvpView {
        fun onSearchResult(data: BasePagingBean<VideoTemplateBean>?)

        fun onVideoPreviewLoaded(currentPage: Int, videoTemplateADBeanList: List<VideoTemplateADBean>, hasMore: Boolean, isFirstPage: Boolean)
    }

    interface Presenter {
        fun searchVideos(keyword: String?, pageIndex: Int)

        fun loadVideoPreview(clickId: Long, token: String?, startTime: Int, endTime: Int)
    }
}
