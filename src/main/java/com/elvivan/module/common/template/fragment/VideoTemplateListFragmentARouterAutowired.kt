/*
 * Copies the tabId entry of a VideoTemplateListFragment's arguments into its tabId field, keeping
 * the field's current value when the key is missing.
 */
package com.elvivan.module.common.template.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VideoTemplateListFragment$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VideoTemplateListFragment

    substitute.tabId = substitute.arguments!!.getLong("tabId",substitute.tabId)
  }
}
