/*
 * Copies the serializable "bean" extra of the target activity's intent into its mImageTemplateBean
 * field.
 */
package com.elvivan.module.common.template.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ImageTemplateBean

class `ImageTemplateEditingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws for any other target type, and a missing extra leaves the field null,
        // which initView handles by finishing.
        val substitute = target as ImageTemplateEditingActivity
        substitute.mImageTemplateBean = substitute.intent.getSerializableExtra("bean") as ImageTemplateBean?
    }
}
