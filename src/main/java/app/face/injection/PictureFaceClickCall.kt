/*
 * run calls PictureFaceFragment.onClick on the fragment in state[0] with the View in state[1] and
 * returns null; the advised call's JoinPoint in state[2] is not needed.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceFragment).onClick(state[1] as View)
    return null
    }
  }
