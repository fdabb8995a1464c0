/*
 * Loads the face-swap page's category tabs and featured banner collections, each requested with
 * type 2, and passes each reply list straight to the view.
 */
package app.face

import base.BasePresenter
import changeface.ChangeFaceTabListContract
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.rxjava.rxlife.f_2
import dn.d0_2

//换脸页Tab 特色标签
internal class ChangeFaceTabPresenter @gi.a constructor() :
    BasePresenter<ChangeFaceTabListContract.View>(), ChangeFaceTabListContract.Presenter {
    override fun loadTabs() {
        val observable = d0_2.q0("/index/quavedex/getCategoryList")
            .n1("type", 2)
            .b0(ChangeFaceTabBean::class.java)
        f_2.V(observable, view.lifecycleProvider)
            .d { t -> view.showTabList(t) }
    }

    /**
     * Uses the same request shape as loadTabs, but maps the reply to ChangeQuaveDexBean for the
     * special list.
     */
    override fun loadSpecials() {
        val observable = d0_2.q0("/index/quavedex/collectionBannerList")
            .n1("type", 2)
            .b0(ChangeQuaveDexBean::class.java)
        f_2.V(observable, view.lifecycleProvider)
            .d { t -> view.showSpecialList(t) }
    }
}
