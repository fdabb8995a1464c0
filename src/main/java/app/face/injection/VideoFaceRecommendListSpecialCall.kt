/*
 * g passes entry 0 of a as VideoFaceRecommendListFragment, entry 1 through e_2.l and entry 2 as
 * c_2 to access$openSpecialDetails, returning null.
 */
package app.face.injection

import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment
import em.c_2
import km.a
import km.e_2

class VideoFaceRecommendListSpecialCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    VideoFaceRecommendListFragment.`access$openSpecialDetails`(a[0] as VideoFaceRecommendListFragment,
        e_2.l(a[1]), a[2] as c_2)
    return null
    }
  }
