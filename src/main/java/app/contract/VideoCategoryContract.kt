// Contract of the video template tab (VideoTemplateFragment, served by VideoCategoryPresenter).
package app.contract

import com.elvivan.module.common.bean.TemplateTabBean
import mvp.MvpView

interface VideoCategoryContract {
    interface View : MvpView {
        fun showTabs(templateTabList: List<TemplateTabBean>)
    }

    interface Presenter {
        fun loadVideoCategories()
    }
}
