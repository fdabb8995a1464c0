/*
 * g casts entries 0 to 2 of a to PictureFaceFragment, ChangeQuaveDexBean and c_2 and calls
 * access$launchSpecialDetails. An entry of the wrong type throws ClassCastException, and the
 * result is null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureQuaveDexCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceFragment).openSpecialDetails(state[1] as ChangeQuaveDexBean)
    return null
    }
  }
