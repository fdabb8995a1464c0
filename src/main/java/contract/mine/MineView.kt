/*
 * The mine tab's view as MinePresenter drives it: the user header, the banner grid, the contact
 * service entry, the login a tourist is sent to and the WeChat share.
 */
package contract.mine

import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ContactServiceConfigBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import mvp.MvpView

interface MineView : MvpView {
    fun onUserInfoLoaded(userInfoBean: UserInfoBean)
    fun onBannersLoaded(bannerBeanList: List<BannerBean>)
    fun hidePartnerCenter()
    fun onContactServiceConfig(show: Boolean, contactServiceConfigBean: ContactServiceConfigBean)
    fun onSmsCodeSent()
    fun onLoginSuccess()
    fun share(platform: Int, shareInfoBean: ShareInfoBean)
}
