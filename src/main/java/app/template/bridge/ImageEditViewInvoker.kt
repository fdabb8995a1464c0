/*
 * Takes an ImageTemplateEditingActivity, the clicked View and an effectPicture from slots 0 to 2
 * of a, passes them to handleClick and returns null.
 */
package app.template.bridge

import android.view.View
import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity

class ImageEditViewInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as ImageTemplateEditingActivity
        val view = state[1] as View
        activity.onClick(view)
        return null
    }
}
