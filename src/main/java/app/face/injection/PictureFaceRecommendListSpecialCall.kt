/*
 * g passes entry 0 of a as PictureFaceRecommendListFragment, entry 1 through e_2.l and entry 2 as
 * c_2 to access$navigateToSpecialDetails, then returns null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment
import em.c_2
import km.a
import km.e_2

class PictureFaceRecommendListSpecialCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureFaceRecommendListFragment.`access$navigateToSpecialDetails`(a[0] as PictureFaceRecommendListFragment,
        e_2.l(a[1]), a[2] as c_2)
    return null
    }
  }
