/*
 * run casts entries 0 to 2 of state to PictureSingingListFragment, ChangeFaceBean and JoinPoint, passes them
 * to access$onFaceBeanClicked and returns null, ignoring its args parameter.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureSingingListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PictureSingingListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    PictureSingingListFragment.`access$onFaceBeanClicked`(state[0] as PictureSingingListFragment,
        state[1] as ChangeFaceBean, state[2] as JoinPoint)
    return null
    }
  }
