/*
 * Copies the "teamType" argument into MyTeamListFragment.mTeamType and keeps the field's current
 * value when the key is missing; arguments must not be null.
 */
package com.elvivan.module.common.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import o2.a

class `MyTeamListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = a.j().p(SerializationService::class.java)
        val substitute = target as MyTeamListFragment
        substitute.mTeamType = substitute.arguments!!.getInt("teamType", substitute.mTeamType)
    }
}
