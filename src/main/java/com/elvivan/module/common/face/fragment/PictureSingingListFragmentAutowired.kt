/*
 * Copies the route arguments tabType and tabId into a PictureSingingListFragment, using the
 * fields' current values as defaults when a key is missing.
 */
package com.elvivan.module.common.face.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PictureSingingListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as PictureSingingListFragment

        // The target must already have arguments set, or this throws.
        target.mTabType = target.arguments!!.getInt("tabType", target.mTabType)
        target.tabId = target.arguments!!.getLong("tabId", target.tabId)
    }
}
