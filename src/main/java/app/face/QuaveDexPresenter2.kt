/*
 * Fetches two lists for a collection tab and passes each straight to the view, each bound to
 * view.lifecycleScope() through f_2.V. Banners come from a GET with query type=1, and categories
 * come from a POST form with type=1.
 */
package app.face

import api.ApiClient
import changeface.ChangeFaceTabRefreshContract
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.f_2
import mvp.BasePresenter

/**
 * 合辑 Tab 页 Presenter。
 */
class QuaveDexPresenter2 @gi.a constructor() : BasePresenter<ChangeFaceTabRefreshContract.View2>(), ChangeFaceTabRefreshContract.Presenter {

    /**
     * 拉合辑 Banner 列表。
     */
    override fun loadSpecials() {
        f_2.V(
            ApiClient.get("/index/quavedex/collectionBannerList")
                .addQuery("type", 1)
                .asList(ChangeQuaveDexBean::class.java),
            view.lifecycleScope()
        ).d {
            // The list from asList is handed over as is, with no filtering or reordering.
            view.showSpecialList(it)
        }
    }

    /**
     * 拉合辑分类列表。
     */
    override fun loadTabs() {
        f_2.V(
            ApiClient.postForm("/index/quavedex/getCategoryList")
                .addParam("type", 1)
                .asList(ChangeFaceTabBean::class.java),
            view.lifecycleScope()
        ).d {
            view.showTabList(it)
        }
    }
}
