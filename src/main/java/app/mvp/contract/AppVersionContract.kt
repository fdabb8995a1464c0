/*
 * MVP pair for the home screen. The presenter checks for a new version and loads home banners and
 * home data. The view receives a non-null version bean or a no-update signal, and a non-null
 * banner bean.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.BannerBean
import mvp.MvpPresenter
import mvp.MvpView

class AppVersionContract {

    interface View2 : MvpView {

        fun showAppVersion(version: AppVersionBean)

        fun showHomeBanner(banner: BannerBean)
        /**
         * Takes no data, as the counterpart to showAppVersion, which needs a non-null version
         * bean.
         */
        fun showNoUpdate()

    }

    interface Presenter : MvpPresenter<View2> {
        /**
         * 检查版本更新
         */
        fun checkVersion()

        /**
         * 加载首页顶部轮播
         */
        fun loadHomeBanners()

        /**
         * 加载首页数据
         */
        fun loadHomeData()
    }
}
