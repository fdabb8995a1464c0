// ARouter syringe for EffectAvatarListFragment: its tab's id and type from the arguments.
package com.elvivan.module.common.effect

import com.alibaba.android.arouter.facade.template.ISyringe

class `EffectAvatarListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as EffectAvatarListFragment
        val args = substitute.arguments ?: return
        substitute.tabId = args.getLong("tabId", substitute.tabId)
        substitute.mTabType = args.getInt("tabType", substitute.mTabType)
    }
}
