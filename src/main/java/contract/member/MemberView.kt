/*
 * The main screen's side of the member presenter; null beans mean nothing to show.
 */
package contract.member

import android.content.pm.ShortcutInfo
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.common.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.common.bean.UserInfoBean
import mvp.MvpView

interface MemberView : MvpView {
    fun showAppUpdate(appVersionBean: AppVersionBean)
    fun onUserInfoLoaded(bean: UserInfoBean)
    fun showMemberUpgradeFloat(bean: HomeMemberUpgradeFloatBean?)
    fun onBannerVisibilityChanged(bean: HomeMemberUpgradePopupBean?)
    fun showRecallEquityPopup(equityImage: String?)
    /** The SMS code was sent. */
    fun dismissMobileLogin()
    /** Login finished (user saved, switches loaded). */
    fun onMobileBindSuccess()
    /** The upgrade order was paid. */
    fun onLoginStateChanged()
    fun updateShortcuts(shortCutInfoList: List<ShortcutInfo>)
}
