/*
 * Loads the face-swap banner list and category list, both with type 3, and passes each result list
 * straight to the view. Each request is a separate GET bound to view.scopeProvider, and neither
 * depends on the other.
 */
package app.face

import changeface.ChangeQuaveDexListContract
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import mvp.BasePresenter

/**
 * 换脸 专题横幅与分类列表
 */
class ChangeQuaveDexPresenter @Inject constructor() : BasePresenter<ChangeQuaveDexListContract.View>(),
    ChangeQuaveDexListContract.Presenter {
    
    private fun handleBannerList(t: List<ChangeQuaveDexBean>) {
        view.showSpecialList(t)
    }

    private fun handleCategoryList(t: List<ChangeFaceTabBean>) {
        view.showTabList(t)
    }

    override fun loadSpecials() {
        val api = RxHttp.get("/index/quavedex/collectionBannerList")
            .add("type", 3)
        // Only success reaches the view, so a failed request leaves the view without an update.
        api.asResponseList(ChangeQuaveDexBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                handleBannerList(it)
            }, {
            })
    }

    override fun loadTabs() {
        val api = RxHttp.get("/index/quavedex/getCategoryList")
            .add("type", 3)
        // As with loadSpecials, only success reaches the view.
        api.asResponseList(ChangeFaceTabBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                handleCategoryList(it)
            }, {
            })
    }
}
