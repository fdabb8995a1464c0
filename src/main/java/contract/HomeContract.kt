/*
 * The home tab's contract with HomePresenter: banners, the menu, the call-show / wallpaper unlock
 * state and its popup videos, and the login a tourist is sent to.
 */
package contract

import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.HomeImageListBean
import mvp.MvpView

interface HomeContract {

    interface View : MvpView {
        fun showBanners(bannerBeanList: MutableList<BannerBean>)
        fun onHomeImagesLoaded(bean: HomeImageListBean?)
        fun onExtraServiceUnlockState(code: Int, bean: ExtraServiceUnlockStateBean)
        fun onCallShowVideoLoaded(bean: ChangeFaceVideoExtraServicePopupVideoBean)
        fun onWallPagerVideoLoaded(bean: ChangeFaceVideoExtraServicePopupVideoBean)
        fun dismissMobileLogin()
        fun onLoginSuccess()
        fun showToast(message: String) = showMessage(message)
    }

    interface Presenter {
        fun loadBanners()
        fun loadHomeImages()
        fun loadExtraServiceState(index: Int)
        fun loadCallPopupVideo()
        fun loadWallpaperPopup()
        fun loginWithPhone(phone: String?, code: String?)
        fun sendCaptcha(phone: String?)
        fun oneClickLogin(token: String?)
    }
}
