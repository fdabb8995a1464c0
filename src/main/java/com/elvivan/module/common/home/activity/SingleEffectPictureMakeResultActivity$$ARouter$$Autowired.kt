/*
 * Copies the route's intent extras into the activity's autowired fields. Each string field keeps
 * its current value when the extras bundle is missing or lacks the key, and functionType keeps its
 * value through the default passed to getIntExtra.
 */
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SingleEffectPictureMakeResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The smart cast makes inject throw ClassCastException for any other target type.
    target as SingleEffectPictureMakeResultActivity
    target.title = target.getIntent().getExtras()?.getString("title", target.title) ?: target.title
    target.functionType = target.getIntent().getIntExtra("functionType", target.functionType)
    target.extraParam = target.getIntent().getExtras()?.getString("extraParam", target.extraParam)
        ?: target.extraParam
    target.imageDesPath = target.getIntent().getExtras()?.getString("imageDesPath",
        target.imageDesPath) ?: target.imageDesPath
    target.imageUrl = target.getIntent().getExtras()?.getString("imageUrl", target.imageUrl) ?:
        target.imageUrl
    target.mPhotoEffectType = target.getIntent().getExtras()?.getString("photoEffectType",
        target.mPhotoEffectType) ?: target.mPhotoEffectType
  }
}
