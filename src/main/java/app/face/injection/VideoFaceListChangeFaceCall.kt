/*
 * g calls VideoFaceListFragment.access$handleBeanLoad with entries 0 to 2 of a, cast to the
 * fragment, ChangeFaceBean and c_2, and always returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.VideoFaceListFragment
import org.aspectj.runtime.internal.AroundClosure

class VideoFaceListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as VideoFaceListFragment).startFacePreviewActivity(state[1] as ChangeFaceBean)
    return null
    }
  }
