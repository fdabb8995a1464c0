/*
 * Fills ChangeVideoFaceSuccessActivity from the Intent built with bundleOf in
 * ChangeFaceWaitingActivity.showSuccess.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeFaceBean

import com.alibaba.android.arouter.launcher.ARouter

class `ChangeVideoFaceSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as ChangeVideoFaceSuccessActivity
        // With no extras or no videoUrl key, both the getString default and the elvis fallback
        // keep the current mVideoUrl.
        instance.mVideoUrl = instance.intent.extras?.getString("videoUrl", instance.mVideoUrl)
            ?: instance.mVideoUrl
        // Null when the extra is absent.
        instance.mChangeFaceBean =
            instance.intent.getSerializableExtra("changeFaceBean") as ChangeFaceBean?
        instance.mPageStartFrom =
            instance.intent.getIntExtra("pageStartFrom", instance.mPageStartFrom)
    }
}
