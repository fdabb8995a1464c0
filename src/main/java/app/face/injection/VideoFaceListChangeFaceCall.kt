/*
 * run calls VideoFaceListFragment.access$handleBeanLoad with entries 0 to 2 of state, cast to the
 * fragment, ChangeFaceBean and JoinPoint, and always returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.VideoFaceListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoFaceListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    VideoFaceListFragment.`access$handleBeanLoad`(state[0] as VideoFaceListFragment,
        state[1] as ChangeFaceBean, state[2] as JoinPoint)
    return null
    }
  }
