// ARouter syringe for MyCallShowPreviewActivity: copies the "bean" extra into its @Autowired field (null when absent).
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeFaceBean

class `MyCallShowPreviewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as MyCallShowPreviewActivity
        substitute.mChangeFaceBean = substitute.intent.getSerializableExtra("bean") as ChangeFaceBean?
    }
}
