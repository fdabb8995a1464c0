/*
 * Casts slots 0 to 2 of a to a SearchActivity, the chosen VideoTemplateBean and an effectPicture,
 * forwards them to onTemplateSelected and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.template.activity.SearchActivity
import em.c_2

class SearchTemplateInvoker(params: Array<Any?>) : km.a(params) {
    override fun g(params: Array<Any?>): Any? {
        val state = a
        val activity = state[0] as SearchActivity
        val data = state[1] as VideoTemplateBean
        val effectPicture = state[2] as c_2
        SearchActivity.onTemplateSelected(activity, data, effectPicture);
        return null
    }
}
