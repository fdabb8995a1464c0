// ARouter syringe for MultipleEffectPictureMakeResultActivity: the photo, the effect and its preselected style.
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `MultipleEffectPictureMakeResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Any other target throws ClassCastException. Each field keeps its current value when its
        // extra is missing, because getStringExtra yields null and getIntExtra falls back to the
        // field.
        val substitute = target as MultipleEffectPictureMakeResultActivity
        val intent = substitute.intent
        substitute.extraParam = intent.getStringExtra("extraParam") ?: substitute.extraParam
        substitute.imageDesPath = intent.getStringExtra("imageDesPath") ?: substitute.imageDesPath
        substitute.imageUrl = intent.getStringExtra("imageUrl") ?: substitute.imageUrl
        // When the screen is opened from EffectPictureVideoActivity, this is 6 for age or 7 for
        // gender, not the home menu type.
        substitute.functionType = intent.getIntExtra("functionType", substitute.functionType)
        substitute.title = intent.getStringExtra("title") ?: substitute.title
        substitute.mPhotoEffectType = intent.getStringExtra("photoEffectType") ?: substitute.mPhotoEffectType
    }
}
