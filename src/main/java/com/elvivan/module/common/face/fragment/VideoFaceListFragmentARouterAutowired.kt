/*
 * Copies the "tabType" and "tabId" fragment arguments into VideoFaceListFragment, and each field
 * keeps its current value when its key is missing.
 */
package com.elvivan.module.common.face.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoFaceListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as VideoFaceListFragment
        // arguments!! throws if the fragment was created without arguments.
        target.mTabType = target.arguments!!.getInt("tabType", target.mTabType)
        target.tabId = target.arguments!!.getLong("tabId", target.tabId)
    }
}
