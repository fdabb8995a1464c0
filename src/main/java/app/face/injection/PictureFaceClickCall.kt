/*
 * g casts entries 0 to 2 of a to PictureFaceFragment, View and c_2, calls access$onClickBody with
 * them and returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceFragment).showMoreTabPopup()
    return null
    }
  }
