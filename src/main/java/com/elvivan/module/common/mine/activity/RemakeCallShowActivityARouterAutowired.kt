/*
 * Fills RemakeCallShowActivity's mChangeFaceBean from the launching intent when ARouter injects
 * the activity, reading the Serializable extra "bean"; if that extra is missing, the field stays
 * null.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ChangeFaceBean

// Generated Code Don't Change
class `RemakeCallShowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as RemakeCallShowActivity

        substitute.mChangeFaceBean = substitute.intent.getSerializableExtra("bean") as ChangeFaceBean?

    }
}
