// ARouter syringe for ContractUSActivity: the page's address and title.
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ContractUSActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ContractUSActivity
        // Uses the keys "url" and "title", not the "webUrl" and "webTitle" pair that
        // WebViewActivity reads. Absent extras leave the fields unchanged.
        substitute.mWebUrl = substitute.intent.getStringExtra("url") ?: substitute.mWebUrl
        substitute.mWebTitle = substitute.intent.getStringExtra("title") ?: substitute.mWebTitle
    }
}
