/*
 * g casts entries 0 to 2 of a to VideoFaceFragment, View and c_2, calls access$onMoreTabClick and
 * returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import org.aspectj.runtime.internal.AroundClosure

class VideoFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as VideoFaceFragment).onClick(state[1] as View)
    return null
    }
  }
