/*
 * Fills the four route fields of EquityCodeCenterActivity from its launching intent's extras when
 * ARouter injects it. Each field is read as a String by its own key, with the field's current
 * value as the default. A missing key, or an intent with no extras at all, therefore leaves that
 * field unchanged.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EquityCodeCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute: EquityCodeCenterActivity = `object` as EquityCodeCenterActivity
        substitute.mEquityCode =
            if (substitute.getIntent().getExtras() == null) substitute.mEquityCode else substitute.getIntent().getExtras()!!
                .getString("equityCode", substitute.mEquityCode)
        substitute.mPushChannel =
            if (substitute.getIntent().getExtras() == null) substitute.mPushChannel else substitute.getIntent()
                .getExtras()!!.getString("pushChannel", substitute.mPushChannel)
        substitute.mPushExtraParam =
            if (substitute.getIntent().getExtras() == null) substitute.mPushExtraParam else substitute.getIntent()
                .getExtras()!!.getString("pushExtraParam", substitute.mPushExtraParam)
        substitute.mPushExtraParam1 =
            if (substitute.getIntent()
                    .getExtras() == null
            ) substitute.mPushExtraParam1 else substitute.getIntent()
                .getExtras()!!.getString("pushExtraParam1", substitute.mPushExtraParam1)
    }
}
