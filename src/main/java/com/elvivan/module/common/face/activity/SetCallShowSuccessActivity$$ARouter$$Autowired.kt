// ARouter syringe for SetCallShowSuccessActivity: the set video's id and cover.
package com.elvivan.module.common.face.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `SetCallShowSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SetCallShowSuccessActivity
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        substitute.mVideoCover = substitute.intent.getStringExtra("videoCover")
    }
}
