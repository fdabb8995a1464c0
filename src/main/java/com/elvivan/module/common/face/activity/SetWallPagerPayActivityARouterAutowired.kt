/*
 * Copies the four route extras from the activity's launching intent into its Autowired fields.
 * Each field keeps its current value as the default when its extra, or the whole extras bundle, is
 * missing.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

// Activity注入代码
class `SetWallPagerPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SetWallPagerPayActivity
        substitute.mVideoId = substitute
            .getIntent()
            .getLongExtra("videoId", substitute.mVideoId)
        // The string fields check for a null extras bundle first, so with no extras at all the
        // Kotlin defaults, such as the price's x, stay in place. mVideoId needs no such check
        // because getLongExtra takes the default itself.
        substitute.mVideoCover = (if (null == substitute.getIntent()
                .getExtras()
        ) substitute.mVideoCover else substitute
            .getIntent()
            .getExtras()!!
            .getString("videoCover", substitute.mVideoCover))
        substitute.mVideoUrl = (if (null == substitute.getIntent()
                .getExtras()
        ) substitute.mVideoUrl else substitute
            .getIntent()
            .getExtras()!!
            .getString("videoUrl", substitute.mVideoUrl))
        substitute.mVideoPrice = (if (null == substitute.getIntent()
                .getExtras()
        ) substitute.mVideoPrice else substitute
            .getIntent()
            .getExtras()!!
            .getString("videoPrice", substitute.mVideoPrice))
    }
}
