/*
 * Shows a partner's account, profit and team figures and drives withdrawal requests, acting as the
 * View2 for PartnerPresenter: each user action calls a presenter method and results come back
 * through the show callbacks. Two tab groups each keep a period code from 1 to 4 that marks one
 * tab as selected and is sent to the presenter whenever it changes. onCreate wires click listeners
 * before refreshAll fires the first loads. Withdrawal is indirect: a team count of zero opens a
 * WeChat binding dialog, and confirming it runs WeChat login, whose returned code is sent to
 * withdrawProfit.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import aop.SingleClick
import app.core.AppPreferences
import app.mvp.contract.PartnerContract
import app.presenter.PartnerPresenter
import app.ui.getDimensionPixelSize
import app.ui.loadImage
import app.ui.navigateAndFinish
import app.wxlogin.WeChatLoginHelper
import app.wxlogin.WeChatLoginInfo
import callback2.TextResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityPartnerCenterBinding
import com.elvivan.module.common.widget.dialog.MessageXPopup
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import util.ToastHelper as ToastUtils

@AndroidEntryPoint
@Route(path = "/mine/PartnerCenterActivity")
class PartnerCenterActivity :
    Hilt_PartnerCenterActivity<ActivityPartnerCenterBinding, PartnerContract.View2, PartnerPresenter>(),
    PartnerContract.View2 {

    /**
     * Filled from showUserInfo; it stays null until user info has loaded, and is read when the
     * code view is clicked to copy it.
     */
    private var inviteCode: String? = null
    /**
     * Period codes match the tabs: 1 today, 2 yesterday, 3 seven days, 4 thirty days. Both start
     * at 1, so the today tabs are selected on the first load.
     */
    private var profitPeriod = 1
    private var personPeriod = 1

    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.renew_vip -> {
                navigateAndFinish("/mine/VIPCenterActivity")
            }

            // This click only calls loadPartnerTeam; withdrawProfit is reached later, through
            // loginWechat.
            R.id.start_withdrawal -> {
                presenter.loadPartnerTeam()
            }

            R.id.user_equity_code -> {
                if (!StringUtils.isEmpty(inviteCode)) {
                    ClipboardUtils.copyText(inviteCode)
                    ToastUtils.showToast("已复制到剪切板")
                }
            }

            R.id.today_profit -> {
                profitPeriod = 1
                updateProfitTabs()
            }

            R.id.yesterday_profit -> {
                profitPeriod = 2
                updateProfitTabs()
            }

            R.id.seven_days_profit -> {
                profitPeriod = 3
                updateProfitTabs()
            }

            R.id.thirty_days_profit -> {
                profitPeriod = 4
                updateProfitTabs()
            }

            R.id.today_person -> {
                personPeriod = 1
                updatePersonTabs()
            }

            R.id.yesterday_person -> {
                personPeriod = 2
                updatePersonTabs()
            }

            R.id.seven_days_person -> {
                personPeriod = 3
                updatePersonTabs()
            }

            R.id.thirty_days_person -> {
                personPeriod = 4
                updatePersonTabs()
            }

            // Both titles open the team screen and finish this one, so pressing back from there
            // does not return here.
            R.id.my_profit_title, R.id.my_team_title -> {
                navigateAndFinish("/mine/MyTeamActivity")
            }
        }
    }

    /**
     * The two tab updates also send loads for the current periods, so this single call requests
     * user info, profit and team data together.
     */
    private fun refreshAll() {
        presenter.loadUserInfo()
        updateProfitTabs()
        updatePersonTabs()
    }

    /**
     * Only the confirm button, which reports true, starts WeChat login; cancelling does nothing
     * further.
     */
    private fun showBindWechatDialog() {
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(MessageXPopup(this).apply {
            setDialogContent("提示", "提现需要先绑定微信，是否现在去绑定？", "取消", "去绑定")
            setFocusButtonColor(false)
            setOnMessageClickListener {
                if (it) {
                    // 微信授权登录
                    loginWechat()
                }
            }
        }).show()
    }

    /**
     * A successful login passes its auth code straight to withdrawProfit; a failure shows an error
     * toast, and cancelling is ignored.
     */
    private fun loginWechat() {
        WeChatLoginHelper.login(this, WeChatLoginInfo().apply {
            appId = "YOUR_WECHAT_APP_ID"
        }, object : TextResultListener {
            override fun onSuccess(code: String?) {
                presenter.withdrawProfit(code)
            }

            override fun onFailed(code: Int, msg: String?) {
                showErrorToast("授权失败，请稍后再试")
            }

            override fun onCancel() {
            }
        })
    }

    override fun showUserInfo(bean: UserInfoBean) {
        binding.apply {
            userAvatar.loadImage(bean.avatar)
            loginName.text = bean.username
            inviteCode = bean.invite_code
            // When the code is empty the span is not rebuilt, so the view keeps whatever text it
            // already had.
            if (!inviteCode.isNullOrEmpty()) {
                SpanUtils.with(userEquityCode)
                    .append("权益码：$inviteCode")
                    .appendSpace(this@PartnerCenterActivity.getDimensionPixelSize(me.charity.core.R.dimen.dp_13))
                    .append("复制")
                    .setUnderline()
                    .create()
            }
            partnerProfit.text = bean.rebate_money
            // Only an is_expired of 3 shows the partner label and end date in place of the renew
            // button; 0, 1 or any other value shows the renew button instead.
            if (bean.is_expired == 3) {
                renewVip.visibility = View.GONE
                isPartnerTv.visibility = View.VISIBLE
                partnerYearTv.visibility = View.VISIBLE
                isPartnerTv.text = bean.is_partner_text
                partnerYearTv.text = "会员有效期：${bean.end_date}"
            } else {
                renewVip.visibility = View.VISIBLE
                isPartnerTv.visibility = View.GONE
                partnerYearTv.visibility = View.GONE
            }
        }
    }

    /**
     * An empty result is answered by requesting the partner team again.
     */
    override fun showPartnerEmpty() {
        presenter.loadPartnerTeam()
    }

    override fun showPartnerTeam(bean: PartnerTeamBean) {
        binding.apply {
            totalUser.text = bean.total_user
            mySub.text = bean.my_sub
            mySubSub.text = bean.my_sub_sub
        }
    }

    /**
     * Zero means WeChat must be bound first; any other value is treated as an accepted request,
     * and reloading user info refreshes the shown rebate_money.
     */
    override fun showTeamCount(bean: Int) {
        if (bean == 0) {
            // 提示微信授权登录
            showBindWechatDialog()
        } else {
            presenter.loadUserInfo()
            ToastUtils.showToast("我们已收到你的提现申请，工作日T+1到账，节假日及周末顺延")
        }
    }

    override fun showPartnerProfit(bean: PartnerProfitBean) {
        binding.apply {
            totalProfit.text = bean.total_rebate
            myProfit.text = bean.my_rebate
            teamProfit.text = bean.team_rebate
        }
    }

    /**
     * Example: tapping seven_days_profit sets profitPeriod to 3, so only sevenDaysProfit is
     * selected and loadPartnerProfit(3) is sent. updatePersonTabs works the same way, feeding
     * personPeriod to loadTeamPageByIndex.
     */
    private fun updateProfitTabs() {
        binding.apply {
            todayProfit.isSelected = profitPeriod == 1
            yesterdayProfit.isSelected = profitPeriod == 2
            sevenDaysProfit.isSelected = profitPeriod == 3
            thirtyDaysProfit.isSelected = profitPeriod == 4
            presenter.loadPartnerProfit(profitPeriod)
        }
    }

    private fun updatePersonTabs() {
        binding.apply {
            todayPerson.isSelected = personPeriod == 1
            yesterdayPerson.isSelected = personPeriod == 2
            sevenDaysPerson.isSelected = personPeriod == 3
            thirtyDaysPerson.isSelected = personPeriod == 4
            presenter.loadTeamPageByIndex(personPeriod)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked secure unless one of the two recording preferences allows screen
        // capture.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(this)
        initView()
        refreshAll()
    }

    private fun initView() {
        binding.apply {
            setClickListeners(
                todayProfit,
                yesterdayProfit,
                sevenDaysProfit,
                thirtyDaysProfit,
                todayPerson,
                yesterdayPerson,
                sevenDaysPerson,
                thirtyDaysPerson,
                startWithdrawal,
                userEquityCode,
                renewVip,
                myProfitTitle,
                myTeamTitle
            )
        }
    }
}
