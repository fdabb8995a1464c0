/*
 * run casts entries 0 to 2 of state to PictureFaceRecommendListFragment, ChangeFaceBean and JoinPoint, calls
 * access$onChangeFaceBeanReady and returns null. Any entry of the wrong type throws
 * ClassCastException.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceRecommendListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureFaceRecommendListFragment.`access$onChangeFaceBeanReady`(state[0] as PictureFaceRecommendListFragment,
        state[1] as ChangeFaceBean, state[2] as JoinPoint)
    return null
    }
  }
