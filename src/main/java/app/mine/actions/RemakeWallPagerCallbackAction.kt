/*
 * Replays a stored call: run ignores its arguments, casts state[0] to RemakeWallPagerActivity,
 * calls startGallery and returns null.
 */
package app.mine.actions

import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity
import org.aspectj.runtime.internal.AroundClosure

class RemakeWallPagerCallbackAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>): Any? {
        val (self, p1) = state
        (self as RemakeWallPagerActivity).startGallery()
        return null
    }

}
