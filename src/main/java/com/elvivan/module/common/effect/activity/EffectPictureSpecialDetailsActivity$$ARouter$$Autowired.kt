// ARouter syringe for EffectPictureSpecialDetailsActivity: the special it shows, from the "bean" extra.
package com.elvivan.module.common.effect.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeQuaveDexBean

class `EffectPictureSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as EffectPictureSpecialDetailsActivity
        substitute.mEffectPictureSpecialBean = substitute.intent.getSerializableExtra("bean") as ChangeQuaveDexBean?
    }
}
