/*
 * run calls PictureSingingFragment.startSpecialDetailsActivity on the fragment in state[0] with
 * the ChangeQuaveDexBean in state[1] and returns null; the advised call's JoinPoint in state[2] is
 * not needed.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.PictureSingingFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureSingingSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureSingingFragment).startSpecialDetailsActivity(state[1] as ChangeQuaveDexBean)
    return null
    }
  }
