/*
 * run casts entries 0 to 2 of state to PictureFaceFragment, ChangeQuaveDexBean and JoinPoint and calls
 * access$launchSpecialDetails. An entry of the wrong type throws ClassCastException, and the
 * result is null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureQuaveDexCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureFaceFragment.`access$launchSpecialDetails`(state[0] as PictureFaceFragment,
        state[1] as ChangeQuaveDexBean, state[2] as JoinPoint)
    return null
    }
  }
