// ARouter syringe for VIPCenterActivity: copies its four route extras into the @Autowired fields, keeping a field's value when its extra is absent.
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `VIPCenterActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VIPCenterActivity
        val intent = substitute.intent
        substitute.mCreateCoupon = intent.getBooleanExtra("isCreateCoupon", substitute.mCreateCoupon)
        substitute.mIsCustomAnim = intent.getBooleanExtra("isCustomAnim", substitute.mIsCustomAnim)
        substitute.mIsStartFromGuide = intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
        substitute.mOrderFrom = intent.getStringExtra("orderFrom") ?: substitute.mOrderFrom
    }
}
