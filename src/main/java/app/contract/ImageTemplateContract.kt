// Contract of the image template tab (ImageTemplateFragment, served by ImageTemplatePresenter).
package app.contract

import com.elvivan.module.common.bean.TemplateTabBean
import mvp.MvpView

interface ImageTemplateContract {
    interface IImageTemplateView : MvpView {
        fun setTabs(templateTabList: List<TemplateTabBean>)
    }
}
