// ARouter syringe for ContactServiceActivity: copies the "bean" extra into its @Autowired field (null when absent).
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ContactServiceConfigBean

class `ContactServiceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ContactServiceActivity
        substitute.mContactServiceConfigBean =
            substitute.intent.getSerializableExtra("bean") as ContactServiceConfigBean?
    }
}
