/*
 * Replays a stored call: run ignores its arguments, casts state[0] to MyCallShowPreviewActivity,
 * calls setHuaweiVideoRingtone and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.MyCallShowPreviewActivity
import org.aspectj.runtime.internal.AroundClosure

class MyCallShowPreviewCallbackAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        (self as MyCallShowPreviewActivity).setHuaweiVideoRingtone()
        return null
    }

}
