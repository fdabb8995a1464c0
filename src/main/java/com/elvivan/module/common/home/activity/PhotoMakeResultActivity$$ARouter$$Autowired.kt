// ARouter syringe for PhotoMakeResultActivity: the result to show and how the save is logged.
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `PhotoMakeResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Only a non-null extra overwrites a field. An absent int extra leaves functionType at its
        // current value.
        val substitute = target as PhotoMakeResultActivity
        val intent = substitute.intent
        substitute.title = intent.getStringExtra("title") ?: substitute.title
        substitute.functionType = intent.getIntExtra("functionType", substitute.functionType)
        // A launch from EffectPictureVideoActivity sends no "extraParam", so the field keeps its
        // default there.
        substitute.extraParam = intent.getStringExtra("extraParam") ?: substitute.extraParam
        substitute.imageUrl = intent.getStringExtra("imageUrl") ?: substitute.imageUrl
        substitute.mPhotoEffectType = intent.getStringExtra("photoEffectType") ?: substitute.mPhotoEffectType
    }
}
