/*
 * run casts entries 0 to 2 of state to PictureSingingFragment, ChangeQuaveDexBean and JoinPoint, calls
 * access$openSpecialDetails and returns null. A mistyped entry throws ClassCastException.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.PictureSingingFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureSingingSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureSingingFragment.`access$openSpecialDetails`(state[0] as PictureSingingFragment,
        state[1] as ChangeQuaveDexBean, state[2] as JoinPoint)
    return null
    }
  }
