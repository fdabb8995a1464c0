/*
 * run calls PictureFaceRecommendListFragment.startFacePreviewActivity on the fragment in state[0]
 * access$onChangeFaceBeanReady and returns null. Any entry of the wrong type throws
 * ClassCastException.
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
