/*
 * Casts slots 0 to 2 of a to the preview activity, a VideoTemplateBean and an effectPicture, then
 * passes them to requestTemplateDownload and returns null.
 */
package app.template.bridge

import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity
import java.io.IOException

class VideoTemplatePreviewInvoker(params: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(params) {
    @Throws(IOException::class)
    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as VideoTemplatePreviewActivity
        val data = state[1] as VideoTemplateBean
        activity.startDownloadRes(data)
        return null
    }
}
