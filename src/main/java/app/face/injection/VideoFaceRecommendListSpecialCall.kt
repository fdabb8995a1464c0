/*
 * run calls VideoFaceRecommendListFragment.startSpecialDetailsActivity on the fragment in state[0]
 * with the Int position in state[1] and returns null; the advised call's JoinPoint in state[2] is
 * not needed.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VideoFaceRecommendListSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as VideoFaceRecommendListFragment).startSpecialDetailsActivity(Conversions.intValue(state[1]))
    return null
    }
  }
