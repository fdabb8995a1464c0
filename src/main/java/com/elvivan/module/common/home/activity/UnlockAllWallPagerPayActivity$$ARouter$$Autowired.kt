// ARouter syringe for UnlockAllWallPagerPayActivity: the sample video's cover and address.
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `UnlockAllWallPagerPayActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // A missing extra makes getStringExtra return null, and the elvis operator then keeps the
        // field's existing cover or address.
        val substitute = target as UnlockAllWallPagerPayActivity
        substitute.mVideoCover = substitute.intent.getStringExtra("videoCover") ?: substitute.mVideoCover
        substitute.mVideoUrl = substitute.intent.getStringExtra("videoUrl") ?: substitute.mVideoUrl
    }
}
