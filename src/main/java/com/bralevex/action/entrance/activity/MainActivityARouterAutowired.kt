/*
 * Copies the "schemeInfoBean" intent extra into MainActivity's mSchemeInfoBean when ARouter
 * injects its autowired fields.
 */
package com.bralevex.action.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.SchemeInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any target that is not a MainActivity.
    val substitute = target as MainActivity
    substitute.mSchemeInfoBean = substitute.intent.getSerializableExtra("schemeInfoBean") as SchemeInfoBean?
  }
}
