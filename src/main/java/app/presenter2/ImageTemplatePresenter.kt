// Loads the image template categories for the image template tab.
package app.presenter2

import app.contract.ImageTemplateContract.IImageTemplateView
import com.elvivan.module.common.bean.TemplateTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import mvp.BasePresenter
import net.ErrorMessages
import rxhttp.wrapper.param.RxHttp

class ImageTemplatePresenter @Inject constructor() : BasePresenter<IImageTemplateView>() {
    fun loadTemplateTabs() {
        // This is a plain GET with no paging, so all categories come in one reply and go straight
        // to setTabs. A failure reaches the view only as a message from ErrorMessages.
        RxHttp.get("/index/Qytemplate/categoryList")
            .asResponseList(TemplateTabBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ view.setTabs(it) }, { view.showError(ErrorMessages.getMessage(it)) })
    }
}
