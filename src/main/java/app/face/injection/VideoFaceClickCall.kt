/*
 * run casts entries 0 to 2 of state to VideoFaceFragment, View and JoinPoint, calls access$onMoreTabClick and
 * returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoFaceClickCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    VideoFaceFragment.`access$onMoreTabClick`(state[0] as VideoFaceFragment, state[1] as View,
        state[2] as JoinPoint)
    return null
    }
  }
