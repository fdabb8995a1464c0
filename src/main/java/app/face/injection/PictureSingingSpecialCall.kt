/*
 * g casts entries 0 to 2 of a to PictureSingingFragment, ChangeQuaveDexBean and c_2, calls
 * access$openSpecialDetails and returns null. A mistyped entry throws ClassCastException.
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
