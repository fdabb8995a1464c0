/*
 * g casts entries 0 to 2 of a to PictureSingingListFragment, ChangeFaceBean and c_2, passes them
 * to access$onFaceBeanClicked and returns null, ignoring its args parameter.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureSingingListFragment
import org.aspectj.runtime.internal.AroundClosure

class PictureSingingListChangeFaceCall(args: Array<out Any?>) : AroundClosure(args) {
  override fun run(args: Array<out Any?>): Any? {
    (state[0] as PictureSingingListFragment).startFacePreviewActivity(state[1] as ChangeFaceBean)
    return null
    }
  }
