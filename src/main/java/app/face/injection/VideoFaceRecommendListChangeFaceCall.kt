/*
 * run casts entries 0 to 2 of state to VideoFaceRecommendListFragment, ChangeFaceBean and JoinPoint, hands
 * them to access$handleBeanLoad and returns null without reading its args parameter.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoFaceRecommendListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    VideoFaceRecommendListFragment.`access$handleBeanLoad`(state[0] as VideoFaceRecommendListFragment,
        state[1] as ChangeFaceBean, state[2] as JoinPoint)
    return null
    }
  }
