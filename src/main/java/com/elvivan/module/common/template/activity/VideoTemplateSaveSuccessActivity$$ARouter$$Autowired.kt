// ARouter syringe for VideoTemplateSaveSuccessActivity: the saved video's path.
package com.elvivan.module.common.template.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter calls inject with the target whose fields are filled from its intent;
 * VideoTemplateSaveSuccessActivity is the only accepted type.
 */
class `VideoTemplateSaveSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VideoTemplateSaveSuccessActivity
        // Without the extra the field keeps the value it already holds, so a default set in the
        // activity survives.
        substitute.videoDesPath = substitute.intent.getStringExtra("videoDesPath") ?: substitute.videoDesPath
    }
}
