// ARouter syringe for PictureFaceListFragment: its tab's type and id from the arguments.
package com.elvivan.module.common.face.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `PictureFaceListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PictureFaceListFragment
        val args = substitute.arguments ?: return
        substitute.mTabType = args.getInt("tabType", substitute.mTabType)
        substitute.tabId = args.getLong("tabId", substitute.tabId)
    }
}
