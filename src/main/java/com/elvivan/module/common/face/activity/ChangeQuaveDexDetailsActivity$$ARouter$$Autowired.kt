/*
 * Copies the "bean" serializable extra from the target activity's intent into its field. The
 * target must be a non-null ChangeQuaveDexDetailsActivity or the cast and !! throw, and a
 * missing extra leaves the field null.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ChangeQuaveDexBean

class `ChangeQuaveDexDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeQuaveDexDetailsActivity?
        substitute!!.mChangeQuaveDexBean =
            substitute.intent.getSerializableExtra("bean") as ChangeQuaveDexBean?
    }
}
