/*
 * A screen with no view of its own that routes incoming intents and then always finishes. A Qiyu
 * customer-service notification opens the service chat. Anything else is turned into a navigation
 * to the main activity, carrying the push fields from the link as a SchemeInfoBean when they are
 * present.
 */
package com.elvivan.module.common.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.SchemeInfoBean
import com.qiyukf.unicorn.api.Unicorn
import app.ui.navigateAndFinish

/**
 * ================================================
 * 应用跳转处理界面，包括客服消息处理等
 */

class SchemeProcessActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果是客服消息就跳转客服聊天界面
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            Unicorn.openServiceActivity(this, "在线客服", null)
            // The intent is replaced with an empty one, so the notification extra is no longer on
            // this activity's intent.
            intent = Intent()
        } else {
            handleSchemeIntent(intent)
        }
        finish()
    }

    //处理app链接跳转
    fun handleSchemeIntent(intent: Intent?) {
        // With no intent or no link data, the main activity opens with no parameters.
        if (intent == null || intent.data == null) {
            navigateAndFinish("/app/entrance/MainActivity")
            return
        }
        val scheme = intent.data!!

        // A query key that is missing yields null, so each bean field may be null.
        val option = scheme.getQueryParameter("pushChannel")
        val filterType = scheme.getQueryParameter("pushType")
        val filterValue = scheme.getQueryParameter("pushValue")
        val filterExtraParam1 = scheme.getQueryParameter("pushExtraParam")
        val filterExtraParam2 = scheme.getQueryParameter("pushExtraParam1")

        // The bean is built only when p1_2.g(filterType) is false. Example:
        // "?pushChannel=a&pushType=b" gives SchemeInfoBean("a", "b", null, null, null).
        val param = if (!StringUtils.isEmpty(filterType) && !StringUtils.isEmpty(filterType))
            bundleOf(
                "schemeInfoBean" to
                        SchemeInfoBean(option, filterType, filterValue, filterExtraParam1, filterExtraParam2)
            )
        else
            null
        navigateAndFinish("/app/entrance/MainActivity", param)

    }
}
