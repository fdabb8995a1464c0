/*
 * run calls PictureFaceRecommendListFragment.startSpecialDetailsActivity on the fragment in
 * state[0] with the Int position in state[1] and returns null; the advised call's JoinPoint in
 * state[2] is not needed.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class PictureFaceRecommendListSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceRecommendListFragment).startSpecialDetailsActivity(Conversions.intValue(state[1]))
    return null
    }
  }
