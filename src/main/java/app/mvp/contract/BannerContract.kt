/*
 * MVP pair in which the presenter loads banners and the view receives one non-null BannerBean.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.BannerBean
import mvp.MvpPresenter
import mvp.MvpView

class BannerContract {

    interface View2 : MvpView {

        fun showBanner(data: BannerBean)
    }

    interface Presenter : MvpPresenter<View2> {

        fun loadBanners()
    }
}
