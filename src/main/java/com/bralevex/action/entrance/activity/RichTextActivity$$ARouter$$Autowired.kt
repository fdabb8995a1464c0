/*
 * Copies the "type" and "goodsId" extras into RichTextActivity's fields when ARouter injects its
 * autowired fields.
 */
package com.bralevex.action.entrance.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `RichTextActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as RichTextActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.mGoodsId = substitute.intent.getStringExtra("goodsId") ?: substitute.mGoodsId
    }
}
