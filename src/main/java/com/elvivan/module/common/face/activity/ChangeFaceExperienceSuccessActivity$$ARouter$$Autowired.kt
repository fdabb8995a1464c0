// ARouter syringe for ChangeFaceExperienceSuccessActivity: the made video's cover and address.
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ChangeFaceExperienceSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // target must be this activity, or the cast throws.
        val substitute = target as ChangeFaceExperienceSuccessActivity
        // getStringExtra gives null for a missing extra, so each field is overwritten with null
        // instead of keeping a default.
        substitute.mUserVideoCoverUrl = substitute.intent.getStringExtra("userVideoCoverUrl")
        substitute.mUserVideoUrl = substitute.intent.getStringExtra("userVideoUrl")
    }
}
