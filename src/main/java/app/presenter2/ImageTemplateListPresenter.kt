// Loads one category's image templates page by page, with ad slots (-2) every few items when feed ads are on.
package app.presenter2

import app.contract.ImageTemplateListContract.IImageTemplateListView
import app.core.AppPreferences
import com.elvivan.module.common.bean.ImageTemplateADBean
import com.elvivan.module.common.bean.ImageTemplateBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class ImageTemplateListPresenter @Inject constructor() : BasePresenter<IImageTemplateListView>() {
    fun loadTemplateList(tabId: Long, page: Int) {
        RxHttp.postForm("/index/Qytemplate/QyTemplateListNew")
            .add("category_id", tabId)
            .add("page", page)
            .add("limit", 30)
            .asResponsePageList(ImageTemplateBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ page ->
                val list = page.data?.map { ImageTemplateADBean().apply { imageTemplateBean = it } }?.toMutableList()
                // Ad slots are added only when the page has data and the default ad switch is on.
                // A null page.data leaves list null, and the view receives that null as the page's
                // data.
                if (list != null && AppPreferences.isDefaultADShow2()) {
                    // The loop runs from the end, so each insert does not shift indexes that are
                    // still to be visited, and index 0 is never checked, so no slot starts a page.
                    // With 7 items and an interval of 3, slots go in at 6 and then at 3: i0 i1 i2
                    // ad i3 i4 i5 ad i6.
                    for (index in list.size - 1 downTo 1) {
                        if (index % AppPreferences.getInsertADPosition2() == 0) list.add(index, ImageTemplateADBean().apply { dataType = -2 })
                    }
                }
                // The nothing flag is copied unchanged from the server page. A failed request
                // sends null in place of a paging bean.
                view.onPageLoaded(BasePagingBean<ImageTemplateADBean>().apply {
                    data = list
                    nothing = page.nothing
                })
            }, { view.onPageLoaded(null) })
    }
}
