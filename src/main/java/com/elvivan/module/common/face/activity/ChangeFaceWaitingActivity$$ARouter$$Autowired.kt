/*
 * Copies route extras into a ChangeFaceWaitingActivity: both beans as Serializable extras and
 * pageStartFrom as an int. Missing beans become null, while a missing pageStartFrom keeps the
 * field's current value, 1 by default.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean

import com.alibaba.android.arouter.launcher.ARouter

class `ChangeFaceWaitingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other target type.
        val instance = target as ChangeFaceWaitingActivity
        instance.changeFaceBean =
            instance.intent.getSerializableExtra("changeFaceBean") as ChangeFaceBean?
        instance.changeFaceTaskBean =
            instance.intent.getSerializableExtra("changeFaceTaskBean") as ChangeFaceTaskBean?
        instance.mPageStartFrom =
            instance.intent.getIntExtra("pageStartFrom", instance.mPageStartFrom)
    }
}
