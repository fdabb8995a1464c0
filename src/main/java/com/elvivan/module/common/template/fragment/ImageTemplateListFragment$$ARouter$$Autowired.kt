// ARouter syringe for ImageTemplateListFragment: its tab's id from the arguments.
package com.elvivan.module.common.template.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `ImageTemplateListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ImageTemplateListFragment
        substitute.tabId = substitute.arguments?.getLong("tabId", substitute.tabId) ?: substitute.tabId
    }
}
