/*
 * Copies the "teamType" argument into MyTeamListFragment.mTeamType and keeps the field's current
 * value when the key is missing; arguments must not be null.
 */
package com.elvivan.module.common.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `MyTeamListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyTeamListFragment
        substitute.mTeamType = substitute.arguments!!.getInt("teamType", substitute.mTeamType)
    }
}
