// ARouter syringe for RemakeWallPagerActivity: copies the "bean" extra into its @Autowired field (null when absent).
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeFaceBean

class `RemakeWallPagerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RemakeWallPagerActivity
        substitute.mChangeFaceBean = substitute.intent.getSerializableExtra("bean") as ChangeFaceBean?
    }
}
