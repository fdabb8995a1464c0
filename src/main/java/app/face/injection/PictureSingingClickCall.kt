/*
 * g casts entries 0 to 2 of a to PictureSingingFragment, View and c_2, calls access$onMoreTabClick
 * and returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.PictureSingingFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureSingingClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureSingingFragment).onClick(state[1] as View)
    return null
    }
  }
