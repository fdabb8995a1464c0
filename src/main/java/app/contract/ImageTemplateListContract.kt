// Contract of an image template list page (ImageTemplateListFragment, served by ImageTemplateListPresenter).
package app.contract

import com.elvivan.module.common.bean.ImageTemplateADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

interface ImageTemplateListContract {
    interface IImageTemplateListView : MvpView {
        fun onPageLoaded(netData: BasePagingBean<ImageTemplateADBean>?)
    }
}
