/*
 * Shows one of four agreement texts in a rich-text view, chosen by the routed type extra. onCreate
 * blocks screen capture unless either recording preference allows it. For each type it then sets
 * the toolbar title, reports page tracking and asks the presenter to load the matching text. The
 * presenter answers through showContent, which renders only non-empty content.
 */
package com.bralevex.action.entrance.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.bralevex.action.databinding.ActivityRichTextBinding
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.RichTextBean
import com.zzhoujay.richtext.RichText
import contract.AgreementContract
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.account.AgreementPresenter
import app.track.TrackConstants
import tracking.bindParamsWithRef
import java.util.LinkedHashMap

/**
 * 富文本界面
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/UserAgreementActivity")
class RichTextActivity :
    Hilt_RichTextActivity<ActivityRichTextBinding, AgreementContract.View, AgreementPresenter>(),
    AgreementContract.View {
    /**
     * Filled from the "type" route extra: 1 is the user agreement, 2 the privacy statement, 3 the
     * auto-renew agreement and 4 the usage agreement. Any other value, including the default 0,
     * sets no title and loads nothing.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    /**
     * Read only for type 3, where it becomes a tracking parameter. When the extra is absent,
     * toString on null gives the text "null".
     */
    @JvmField
    @Autowired(name = "goodsId")
    var mGoodsId: String? = null
    /**
     * Type 3 replaces this with its own page name before tracking. Types 1, 2 and 4 keep the
     * private protocol name.
     */
    private var trackPage = "private_protocol_show"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both recording checks return false.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // Disable screen capture
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        when (type) {
            // Type 4 reports only the page name and binds no page_name parameters, unlike the
            // other types.
            4 -> {
                Tracker.postTrack(this, trackPage)
                setTitle("用户使用协议")
                presenter.loadUsagePolicy()
            }

            3 -> {
                Tracker.setTrackNode(
                    this,
                    bindParamsWithRef(TrackConstants.getDefaultParams(),
                        "page_name" to "subscribe_protocol"
                    )
                )
                trackPage = "subscribe_protocol_show"
                Tracker.putThreadNode(this, CustomTrackNode())
                // The lambda builds a map holding the goods id and assigns it to paramsMap, before
                // the page event is reported with the same node class.
                Tracker.updateThreadNode(this, CustomTrackNode::class.java) {
                    val map = LinkedHashMap<String, String>()
                    map["subscribe_paytype_goodsid"] = mGoodsId.toString()
                    paramsMap = map
                }
                Tracker.postTrack(this, trackPage, CustomTrackNode::class.java)
                setTitle("自动续费协议")
                presenter.loadAutoRenewAgreement()
            }

            2 -> {
                Tracker.setTrackNode(
                    this,
                    bindParamsWithRef(TrackConstants.getDefaultParams(),
                        "page_name" to "private_protocol"
                    )
                )
                trackPage = "private_protocol_show"
                Tracker.postTrack(this, trackPage)
                setTitle("隐私声明")
                presenter.loadPrivacyPolicy()
            }

            1 -> {
                Tracker.setTrackNode(
                    this,
                    bindParamsWithRef(TrackConstants.getDefaultParams(),
                        "page_name" to "private_protocol"
                    )
                )
                trackPage = "private_protocol_show"
                Tracker.postTrack(this, trackPage)
                setTitle("用户协议")
                presenter.loadUserAgreement()
            }
        }
    }

    override fun showRichText(richTextBean: RichTextBean) {
        // Null or empty content returns early and leaves the view unchanged.
        if (richTextBean.content.isNullOrEmpty()) return
        binding.richTextView.apply {
            RichText.from(richTextBean.content).into(this)
        }
    }

}
