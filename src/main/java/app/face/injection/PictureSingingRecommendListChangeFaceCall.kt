/*
 * g calls PictureSingingRecommendListFragment.access$requestFaceRecommend with entries 0 to 2 of
 * a, cast to the fragment, a ChangeFaceBean and c_2, ignores its args parameter and returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment
import em.c_2
import km.a

class PictureSingingRecommendListChangeFaceCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureSingingRecommendListFragment.`access$requestFaceRecommend`(a[0] as PictureSingingRecommendListFragment,
        a[1] as ChangeFaceBean, a[2] as c_2)
    return null
    }
  }
