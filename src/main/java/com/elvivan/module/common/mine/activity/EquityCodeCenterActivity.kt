/*
 * Lets the user redeem an equity code, either typed into the input or passed in as a route extra,
 * by sending it to the presenter's checkEquityCode and then showing the returned EquityInfoBean in
 * an OpenEquityXPopup. The four @Autowired fields are filled from the launching intent's extras.
 * The push channel among them decides whether an incoming code is checked at all and what tapping
 * the popup does. The presenter calls back into showEquityInfo, whose popup click either closes
 * the screen, returns RESULT_OK to the caller, or opens the VIP center.
 */
package com.elvivan.module.common.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.SingleClick
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.contract.EquityContract
import app.ui.navigateAndFinish
import app.presenter.EquityCodePresenter
import util.ToastHelper as ToastUtils
import app.track.TrackConstants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.common.widget.dialog.OpenEquityXPopup
import com.lxj.xpopup.XPopup
import tracking.bindParamsWithRef
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/mine/EquityCodeCenterActivity")
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityContract.View2, EquityCodePresenter>(),
    EquityContract.View2 {

    /**
     * Code carried in by the route; when non-empty, onCreate and onNewIntent check it without any
     * user input.
     */
    @JvmField
    @Autowired(name = "equityCode")
    var mEquityCode: String? = null

    /**
     * The value "3" switches on the push-specific paths in onCreate, onNewIntent and
     * showEquityInfo.
     */
    @JvmField
    @Autowired(name = "pushChannel")
    var mPushChannel: String? = null // 渠道来源

    @JvmField
    @Autowired(name = "pushExtraParam")
    var mPushExtraParam: String? = null

    @JvmField
    @Autowired(name = "pushExtraParam1")
    var mPushExtraParam1: String? = null

    override fun showEquityInfo(equityInfoBean: EquityInfoBean) {
        // For push channel "3" the presenter first handles pushExtraParam1, before the popup is
        // built.
        if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
            presenter.handlePushExtraParam(mPushExtraParam1)
        }
        // 展示权益码对应权益的信息
        val popup = OpenEquityXPopup(this)
        popup.setEquityInfo(equityInfoBean)
        popup.setOnEquityClickListener {
            if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
                // Push flow: "1" just closes, "2" reports RESULT_OK with an empty Intent to the
                // caller, and any other value, null included, opens the VIP center.
                when (mPushExtraParam) {
                    "1" -> finish()

                    "2" -> {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }

                    else -> {
                        startVIPCenterActivity()
                    }
                }
            } else {
                // A code counts as discounted if its rate is above zero or its price is non-null
                // and above zero; compareTo ignores BigDecimal scale, so 0.00 is treated like 0.
                // For example, rate 0.0 with a null or 0.00 price takes the else branch, which
                // shows the success toast and finishes.
                if (equityInfoBean.getDiscount_rate() > 0.0
                    || (equityInfoBean.getDiscount_price() != null && equityInfoBean.getDiscount_price()!!.compareTo(
                        BigDecimal.ZERO
                    ) > 0)
                ) {
                    startVIPCenterActivity()
                } else {
                    ToastUtils.show("领取成功")
                    finish()
                }
            }
        }
        // A new popup is built on every call, and isDestroyOnDismiss(true) lets each one be torn
        // down once dismissed.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    @SingleClick
    override fun onClick(view: View) {
        // Only openEquity is registered as a click target, so any click here is a redeem attempt;
        // an empty field stops with a prompt and no request.
        if (binding.equityInput.text.isNullOrEmpty()) {
            ToastUtils.show("请输入权益码")
            return
        }
        presenter.checkEquityCode(binding.equityInput.text.toString(), mPushChannel)
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // FLAG_SECURE blocks screenshots and screen recording unless either recording preference
        // allows them.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setTrackNode(
            this, bindParamsWithRef(TrackConstants.getDefaultParams(),
                "page_name" to "equity_code"
            )
        )
        setTitle("权益码")
        setClickListeners(binding.openEquity)
        // A code from the route is checked at once, except for members arriving through channel
        // "3", who only get the activity-ended toast.
        if (!mEquityCode.isNullOrEmpty()) {
            if (AppPreferences.isMember2() && mPushChannel == "3") {
                ToastUtils.show("当前活动已经结束了哟~")
            } else {
                presenter.checkEquityCode(mEquityCode!!, mPushChannel)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // Only equityCode is re-read from the new intent; the push fields are not refreshed here
        // and keep their earlier values.
        mEquityCode = intent.getStringExtra("equityCode")
        if (!mEquityCode.isNullOrEmpty()) {
            if (AppPreferences.isMember2() && mPushChannel == "3") {
                ToastUtils.show("当前活动已经结束了哟~")
            } else {
                presenter.checkEquityCode(mEquityCode!!, mPushChannel)
            }
        }
    }

    /**
     * Opens the VIP center with orderFrom "mine"; it is used for discounted codes and for channel
     * "3" clicks that carry no close or return instruction.
     */
    fun startVIPCenterActivity() {
        navigateAndFinish(
            "/mine/VIPCenterActivity",
            bundleOf("orderFrom" to "mine"),
            true
        )
    }

}
