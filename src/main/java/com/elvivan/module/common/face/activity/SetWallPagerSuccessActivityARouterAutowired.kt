/*
 * Copies the route extras into SetWallPagerSuccessActivity's fields when ARouter injection runs.
 * Each field keeps its current value when its key is absent, and for the cover a missing extras
 * bundle also leaves the field unchanged, because the null-safe call falls back to it.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetWallPagerSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as SetWallPagerSuccessActivity
        substitute.mVideoId =
            substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        substitute.mVideoCover = substitute.intent.extras?.getString(
            "videoCover",
            substitute.mVideoCover
        ) ?: substitute.mVideoCover
    }
}
