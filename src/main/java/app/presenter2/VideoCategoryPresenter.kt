/*
 * Fetches the video template category list with one GET and passes the parsed TemplateTabBean list
 * unchanged to the view's showCategories. No loading indicator or error message is shown here.
 */
package app.presenter2

import mvp.BasePresenter
import app.contract.VideoCategoryContract
import rxhttp.wrapper.param.RxHttp
import com.elvivan.module.common.bean.TemplateTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject

class VideoCategoryPresenter @Inject constructor() : BasePresenter<VideoCategoryContract.View>(), VideoCategoryContract.Presenter {
    override fun loadVideoCategories() {
        val observable = RxHttp.get("/index/Qytemplate/videocategoryList")
            .asResponseList<TemplateTabBean>(TemplateTabBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe({ list ->
                onVideoCategoriesLoaded(list)
            }, { _ -> })
    }

    private fun onVideoCategoriesLoaded(list: List<TemplateTabBean>) {
        view.showTabs(list)
    }
}
