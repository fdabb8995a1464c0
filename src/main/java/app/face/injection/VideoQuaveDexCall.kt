/*
 * run calls VideoFaceFragment.startSpecialDetailsActivity on the fragment in state[0] with the
 * ChangeQuaveDexBean in state[1] and returns null; the advised call's JoinPoint in state[2] is not
 * needed.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class VideoQuaveDexCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as VideoFaceFragment).startSpecialDetailsActivity(state[1] as ChangeQuaveDexBean)
    return null
    }
  }
