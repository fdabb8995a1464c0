/*
 * Loads the face-swap page's category tabs and featured banner collections, each requested with
 * type 2, and passes each reply list straight to the view.
 */
package app.face

import mvp.BasePresenter
import changeface.ChangeFaceTabListContract
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

//换脸页Tab 特色标签
class ChangeFaceTabPresenter @Inject constructor() :
    BasePresenter<ChangeFaceTabListContract.View>(), ChangeFaceTabListContract.Presenter {
    override fun loadTabs() {
        val observable = RxHttp.get("/index/quavedex/getCategoryList")
            .addQuery("type", 2)
            .asResponseList(ChangeFaceTabBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe({ t -> view.showTabList(t) }, { e -> e.printStackTrace() })
    }

    /**
     * Uses the same request shape as loadTabs, but maps the reply to ChangeQuaveDexBean for the
     * special list.
     */
    override fun loadSpecials() {
        val observable = RxHttp.get("/index/quavedex/collectionBannerList")
            .addQuery("type", 2)
            .asResponseList(ChangeQuaveDexBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe({ t -> view.showSpecialList(t) }, { e -> e.printStackTrace() })
    }
}
