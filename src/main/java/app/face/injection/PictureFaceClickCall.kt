/*
 * run calls onClick's body, showMoreTabPopup, on the fragment in entry 0 and ignores the rest of
 * them and returns null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.PictureFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceFragment).showMoreTabPopup()
    return null
    }
  }
