/*
 * run calls VideoFaceFragment.onClick on the fragment in state[0] with the View in state[1] and
 * returns null; the advised call's JoinPoint in state[2] is not needed.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class VideoFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as VideoFaceFragment).onClick(state[1] as View)
    return null
    }
  }
