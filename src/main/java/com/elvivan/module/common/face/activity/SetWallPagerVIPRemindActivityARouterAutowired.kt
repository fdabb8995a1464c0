/*
 * Copies route extras into SetWallPagerVIPRemindActivity's five fields when ARouter injection
 * runs. Each read passes the field's current value as its default, so absent keys leave the
 * declared defaults, such as the empty strings and the "x" price, in place. If the intent carries
 * no extras bundle at all, the elvis fallback does the same for the string fields.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetWallPagerVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as SetWallPagerVIPRemindActivity
        // The long id is read straight from the intent, which needs no bundle null check.
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        substitute.mVideoCover = substitute.intent.extras?.getString(
            "videoCover",
            substitute.mVideoCover
        ) ?: substitute.mVideoCover
        substitute.mVideoUrl = substitute.intent.extras?.getString(
            "videoUrl",
            substitute.mVideoUrl
        ) ?: substitute.mVideoUrl
        substitute.mRemindContent = substitute.intent.extras?.getString(
            "remindContent",
            substitute.mRemindContent
        ) ?: substitute.mRemindContent
        substitute.mVideoPrice = substitute.intent.extras?.getString(
            "videoPrice",
            substitute.mVideoPrice
        ) ?: substitute.mVideoPrice
    }
}
