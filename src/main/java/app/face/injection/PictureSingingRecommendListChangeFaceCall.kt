/*
 * run calls PictureSingingRecommendListFragment.access$requestFaceRecommend with entries 0 to 2 of
 * state, cast to the fragment, a ChangeFaceBean and JoinPoint, ignores its args parameter and returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureSingingRecommendListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureSingingRecommendListFragment.`access$requestFaceRecommend`(state[0] as PictureSingingRecommendListFragment,
        state[1] as ChangeFaceBean, state[2] as JoinPoint)
    return null
    }
  }
