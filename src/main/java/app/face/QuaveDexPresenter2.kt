/*
 * Fetches two lists for a collection tab and passes each straight to the view, each bound to
 * view.lifecycleScope() through life(...). Banners come from a GET with query type=1, and categories
 * come from a POST form with type=1.
 */
package app.face

import rxhttp.wrapper.param.RxHttp
import changeface.ChangeFaceTabRefreshContract
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.life
import mvp.BasePresenter
import javax.inject.Inject

/**
 * 合辑 Tab 页 Presenter。
 */
class QuaveDexPresenter2 @Inject constructor() : BasePresenter<ChangeFaceTabRefreshContract.View>(), ChangeFaceTabRefreshContract.Presenter {

    /**
     * 拉合辑 Banner 列表。
     */
    override fun loadSpecials() {
        RxHttp.get("/index/quavedex/collectionBannerList")
            .addQuery("type", 1)
            .asResponseList(ChangeQuaveDexBean::class.java)
            .life(view.lifecycleOwner).subscribe({
            // The list from asList is handed over as is, with no filtering or reordering.
            view.showSpecialList(it)
        }, { it.printStackTrace() })
    }

    /**
     * 拉合辑分类列表。
     */
    override fun loadTabs() {
        RxHttp.postForm("/index/quavedex/getCategoryList")
            .addParam("type", 1)
            .asResponseList(ChangeFaceTabBean::class.java)
            .life(view.lifecycleOwner).subscribe({
            view.showTabList(it)
        }, { it.printStackTrace() })
    }
}
