/*
 * Takes a MaterialSelectActivity, the clicked View and an effectPicture from slots 0 to 2 of a,
 * forwards them to onStartMakeClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.MaterialSelectActivity

class MaterialSelectViewInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as MaterialSelectActivity
        val view = state[1] as View
        activity.onClick(view)
        return null
    }
}
