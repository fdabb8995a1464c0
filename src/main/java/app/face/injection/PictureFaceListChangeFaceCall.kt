/*
 * run casts entries 0 to 2 of state to PictureFaceListFragment, ChangeFaceBean and JoinPoint, passes them to
 * access$onChangeFaceBeanReady and returns null. The args parameter is not read.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureFaceListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureFaceListFragment.`access$onChangeFaceBeanReady`(state[0] as PictureFaceListFragment,
        state[1] as ChangeFaceBean, state[2] as JoinPoint)
    return null
    }
  }
