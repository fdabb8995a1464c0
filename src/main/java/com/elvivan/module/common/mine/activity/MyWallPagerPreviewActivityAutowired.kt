/*
 * Copies the "bean" intent extra into MyWallPagerPreviewActivity.mChangeFaceBean when ARouter
 * injects the activity.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ChangeFaceBean

class `MyWallPagerPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyWallPagerPreviewActivity
        // A missing extra leaves the field null, which onCreate handles; an extra of another type
        // makes this cast throw.
        substitute.mChangeFaceBean =
            substitute.intent.getSerializableExtra("bean") as ChangeFaceBean?
    }
}
