// ARouter syringe for EffectPictureMakeSuccessActivity: the made file's type.
package com.elvivan.module.common.effect.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `EffectPictureMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // The cast throws if target is not this activity.
        val substitute = target as EffectPictureMakeSuccessActivity
        // Keeps the field's current value when the launching intent has no imageFileType extra.
        substitute.mImageFileType = substitute.intent.getIntExtra("imageFileType", substitute.mImageFileType)
    }
}
