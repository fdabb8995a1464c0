/*
 * g casts entries 0 to 2 of a to PictureFaceListFragment, ChangeFaceBean and c_2, passes them to
 * access$onChangeFaceBeanReady and returns null. The args parameter is not read.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureFaceListFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureFaceListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureFaceListFragment).startFacePreviewActivity(state[1] as ChangeFaceBean)
    return null
    }
  }
