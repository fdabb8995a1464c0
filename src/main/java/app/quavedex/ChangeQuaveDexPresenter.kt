/*
 * Fetches two lists for the face-special screen, a banner list and a category list, each by a GET
 * that carries type 4, and hands each result to the view unchanged. The two loaders are
 * independent and share no state, so they can be called in any order; each passes the view's
 * lifecycle along with its request.
 */
package app.quavedex

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.life
import contract.effect.IEffectView
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import mvp.BasePresenter

class ChangeQuaveDexPresenter @Inject constructor() : BasePresenter<IEffectView>() {


    private fun deliverBannerList(list: List<ChangeQuaveDexBean>) {
        view.showSpecialList(list)
    }

    private fun deliverCategoryList(list: List<ChangeFaceTabBean>) {
        view.onTabsLoaded(list)
    }

    fun loadBannerList() {
        RxHttp.get("/index/quavedex/collectionBannerList")
            .add("type", 4)
            .asResponseList(ChangeQuaveDexBean::class.java)
            .life(view.lifecycleOwner).subscribe({ deliverBannerList(it) }, { })
    }

    fun loadCategoryList() {
        RxHttp.get("/index/quavedex/getCategoryList")
            .add("type", 4)
            .asResponseList(ChangeFaceTabBean::class.java)
            .life(view.lifecycleOwner).subscribe({ deliverCategoryList(it) }, { })
    }
}
