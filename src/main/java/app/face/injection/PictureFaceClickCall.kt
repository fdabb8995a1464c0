/*
 * run casts entries 0 to 2 of state to PictureFaceFragment, View and JoinPoint, calls access$onClickBody with
 * them and returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureFaceFragment.`access$onClickBody`(state[0] as PictureFaceFragment, state[1] as View,
        state[2] as JoinPoint)
    return null
    }
  }
