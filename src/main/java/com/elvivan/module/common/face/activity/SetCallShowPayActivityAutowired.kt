/*
 * Fills SetCallShowPayActivity's routed fields from its launching intent, and runs when the router
 * injects the activity.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetCallShowPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SetCallShowPayActivity
        // A missing videoId keeps the current value, 0 by default.
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        // When the intent has no extras bundle, each string field keeps its initializer; otherwise
        // a missing key falls back to that same value.
        substitute.mVideoCover = if (substitute.intent.extras == null) substitute.mVideoCover else substitute.intent.extras!!.getString("videoCover", substitute.mVideoCover)
        substitute.mVideoUrl = if (substitute.intent.extras == null) substitute.mVideoUrl else substitute.intent.extras!!.getString("videoUrl", substitute.mVideoUrl)
        substitute.mVideoPrice = if (substitute.intent.extras == null) substitute.mVideoPrice else substitute.intent.extras!!.getString("videoPrice", substitute.mVideoPrice)
    }
}
