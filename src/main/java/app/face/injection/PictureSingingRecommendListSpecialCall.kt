/*
 * run passes entry 0 of state as the fragment, entry 1 through Conversions.intValue and entry 2 as JoinPoint to
 * PictureSingingRecommendListFragment.access$openSpecialDetails, then returns null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class PictureSingingRecommendListSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureSingingRecommendListFragment.`access$openSpecialDetails`(state[0] as PictureSingingRecommendListFragment,
        Conversions.intValue(state[1]), state[2] as JoinPoint)
    return null
    }
  }
