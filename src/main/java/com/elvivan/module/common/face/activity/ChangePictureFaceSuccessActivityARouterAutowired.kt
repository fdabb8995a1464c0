/*
 * Copies the imageUrl intent extra into ChangePictureFaceSuccessActivity.mImageUrl when ARouter
 * injects the activity; if the intent has no extras or lacks that key, the field keeps whatever
 * value it already held.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePictureFaceSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ChangePictureFaceSuccessActivity
        target.mImageUrl = target.intent.extras?.getString("imageUrl", target.mImageUrl) ?: target.mImageUrl
    }
}
