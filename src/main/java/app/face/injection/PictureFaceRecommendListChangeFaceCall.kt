/*
 * g casts entries 0 to 2 of a to PictureFaceRecommendListFragment, ChangeFaceBean and c_2, calls
 * access$onChangeFaceBeanReady and returns null. Any entry of the wrong type throws
 * ClassCastException.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment
import em.c_2
import km.a

class PictureFaceRecommendListChangeFaceCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureFaceRecommendListFragment.`access$onChangeFaceBeanReady`(a[0] as PictureFaceRecommendListFragment,
        a[1] as ChangeFaceBean, a[2] as c_2)
    return null
    }
  }
