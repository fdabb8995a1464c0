/*
 * Copies the routing extras from the activity's launching intent into its fields. Each field keeps
 * its current value when its extra is absent. inject looks up the serialization service and then
 * casts the target to the activity.
 */
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetCallShowVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not this activity throws ClassCastException here.
    val substitute = target as SetCallShowVIPRemindActivity
    // getLongExtra returns the current mVideoId when "videoId" is missing, so an initial 0 stays
    // 0.
    substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
    // If the intent has no extras bundle or the lookup yields null, the elvis falls back to the
    // current value, so this non-null field never becomes null.
    substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
    substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl) ?: substitute.mVideoUrl
    substitute.mRemindContent = substitute.intent.extras?.getString("remindContent", substitute.mRemindContent) ?: substitute.mRemindContent
    // mVideoPrice is nullable, but the same elvis fallback still keeps its current value when the
    // extra is absent.
    substitute.mVideoPrice = substitute.intent.extras?.getString("videoPrice", substitute.mVideoPrice) ?: substitute.mVideoPrice
  }
}
