/*
 * run passes entry 0 of state as PictureFaceRecommendListFragment, entry 1 through Conversions.intValue and entry 2 as
 * JoinPoint to access$navigateToSpecialDetails, then returns null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class PictureFaceRecommendListSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureFaceRecommendListFragment.`access$navigateToSpecialDetails`(state[0] as PictureFaceRecommendListFragment,
        Conversions.intValue(state[1]), state[2] as JoinPoint)
    return null
    }
  }
