/*
 * run calls PictureFaceRecommendListFragment.startFacePreviewActivity on the fragment in state[0]
 * with the ChangeFaceBean in state[1] and returns null; the advised call's JoinPoint in state[2]
 * is not needed.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceRecommendListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceRecommendListFragment).startFacePreviewActivity(state[1] as ChangeFaceBean)
    return null
    }
  }
