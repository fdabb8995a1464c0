/*
 * run hands entries 0 to 2 of state, cast to VideoFaceFragment, ChangeQuaveDexBean and JoinPoint, to
 * access$openSpecialDetails. Its own args parameter is unused, and it returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoQuaveDexCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    VideoFaceFragment.`access$openSpecialDetails`(state[0] as VideoFaceFragment,
        state[1] as ChangeQuaveDexBean, state[2] as JoinPoint)
    return null
    }
  }
