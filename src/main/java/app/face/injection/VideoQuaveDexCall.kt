/*
 * g hands entries 0 to 2 of a, cast to VideoFaceFragment, ChangeQuaveDexBean and c_2, to
 * access$openSpecialDetails. Its own args parameter is unused, and it returns null.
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
