/*
 * run passes entry 0 of state as VideoFaceRecommendListFragment, entry 1 through Conversions.intValue and entry 2 as
 * JoinPoint to access$openSpecialDetails, returning null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VideoFaceRecommendListSpecialCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    VideoFaceRecommendListFragment.`access$openSpecialDetails`(state[0] as VideoFaceRecommendListFragment,
        Conversions.intValue(state[1]), state[2] as JoinPoint)
    return null
    }
  }
