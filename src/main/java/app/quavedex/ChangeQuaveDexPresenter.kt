/*
 * Fetches two lists for the face-special screen, a banner list and a category list, each by a GET
 * that carries type 4, and hands each result to the view unchanged. The two loaders are
 * independent and share no state, so they can be called in any order; each passes the view's
 * lifecycle along with its request.
 */
package app.quavedex

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.f_2
import contract.ChangeFaceSpecialContract
import http.ApiClient
import inject.Inject
import mvp.BasePresenter

class ChangeQuaveDexPresenter @Inject constructor() : BasePresenter<ChangeFaceSpecialContract.View>(), ChangeFaceSpecialContract.Presenter {


    private fun deliverBannerList(list: List<ChangeQuaveDexBean>) {
        view().showBannerList(list)
    }

    private fun deliverCategoryList(list: List<ChangeFaceTabBean>) {
        view().showCategoryList(list)
    }

    override fun loadBannerList() {
        f_2.V(
            ApiClient.get("/index/quavedex/collectionBannerList")
                .add("type", 4)
                .asClass(ChangeQuaveDexBean::class.java),
            view().lifecycle()
        ).d { deliverBannerList(it) }
    }

    override fun loadCategoryList() {
        f_2.V(
            ApiClient.get("/index/quavedex/getCategoryList")
                .add("type", 4)
                .asClass(ChangeFaceTabBean::class.java),
            view().lifecycle()
        ).d { deliverCategoryList(it) }
    }
}
