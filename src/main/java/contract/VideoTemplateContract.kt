// Contract of a video template list page (VideoTemplateListFragment, served by VideoTemplatePresenter).
package contract

import com.elvivan.module.common.bean.VideoTemplateADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

/**
 * The presenter loads one page of a category's templates, answered with a nullable paging bean,
 * and a preview page keyed by category, template and two weight values, answered with a page
 * count, the ad beans and two paging flags.
 */
interface VideoTemplateContract {
    interface View : MvpView {
        fun onTemplateListResult(videoTemplateBeanBasePagingBean: BasePagingBean<VideoTemplateADBean>?)

        fun onPreviewListResult(totalPages: Int, videoTemplateADBeanList: List<VideoTemplateADBean>, hasMorePages1: Boolean, morePages2: Boolean)
    }

    interface Presenter {
        fun loadTemplateList(categoryId: Long, page: Int)

        fun loadPreviewPage(categoryId: Long, templateId: Long, hotWeight: Int, weight: Int)
    }
}
