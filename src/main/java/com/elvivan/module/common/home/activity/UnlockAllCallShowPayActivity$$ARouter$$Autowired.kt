// ARouter syringe for UnlockAllCallShowPayActivity: the sample video's cover and address.
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `UnlockAllCallShowPayActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Each field is overwritten only when its extra is present. A missing "videoCover" or
        // "videoUrl" leaves the activity's own value in place.
        val substitute = target as UnlockAllCallShowPayActivity
        substitute.mVideoCover = substitute.intent.getStringExtra("videoCover") ?: substitute.mVideoCover
        substitute.mVideoUrl = substitute.intent.getStringExtra("videoUrl") ?: substitute.mVideoUrl
    }
}
