/*
 * g passes entry 0 of a as the fragment, entry 1 through e_2.l and entry 2 as c_2 to
 * PictureSingingRecommendListFragment.access$openSpecialDetails, then returns null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment
import em.c_2
import km.a
import km.e_2

class PictureSingingRecommendListSpecialCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureSingingRecommendListFragment.`access$openSpecialDetails`(a[0] as PictureSingingRecommendListFragment,
        e_2.l(a[1]), a[2] as c_2)
    return null
    }
  }
