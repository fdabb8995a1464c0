/*
 * Casts slots 0 to 2 of a to a SearchActivity, the chosen VideoTemplateBean and an effectPicture,
 * forwards them to onTemplateSelected and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.template.activity.SearchActivity

class SearchTemplateInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as SearchActivity
        val data = state[1] as VideoTemplateBean
        activity.startPreviewActivity(data)
        return null
    }
}
