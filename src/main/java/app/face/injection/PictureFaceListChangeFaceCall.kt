/*
 * g casts entries 0 to 2 of a to PictureFaceListFragment, ChangeFaceBean and c_2, passes them to
 * access$onChangeFaceBeanReady and returns null. The args parameter is not read.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureFaceListFragment
import em.c_2
import km.a

class PictureFaceListChangeFaceCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureFaceListFragment.`access$onChangeFaceBeanReady`(a[0] as PictureFaceListFragment,
        a[1] as ChangeFaceBean, a[2] as c_2)
    return null
    }
  }
