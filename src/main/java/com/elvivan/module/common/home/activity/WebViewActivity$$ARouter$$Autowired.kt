// ARouter syringe for WebViewActivity: the page's address and title.
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Reads the "webUrl" and "webTitle" keys. A missing extra leaves the field's existing
        // value instead of setting it to null.
        val substitute = target as WebViewActivity
        substitute.mWebUrl = substitute.intent.getStringExtra("webUrl") ?: substitute.mWebUrl
        substitute.mWebTitle = substitute.intent.getStringExtra("webTitle") ?: substitute.mWebTitle
    }
}
