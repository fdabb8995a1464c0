/*
 * What the main screen asks of its member presenter: version check, member info, upgrade ball and
 * popup, recall offer, login time, SMS or one-click login, upgrade payment and home shortcuts.
 */
package contract.member

import mvp.MvpPresenter

interface MemberContract : MvpPresenter<MemberView> {
    fun checkAppVersion()
    fun fetchMemberInfo()
    fun fetchFloatBall()
    fun fetchHomePopup()
    fun fetchRecallMember()
    fun updateLoginTime()
    fun loginByMobile(mobile: String?, code: String?)
    fun loginByOneClick(token: String?)
    fun sendCaptcha(mobile: String?)
    fun payWithAlipay(memberUpgradeId: Long)
    fun payWithWechat(memberUpgradeId: Long)
    fun loadShortcuts()
}
