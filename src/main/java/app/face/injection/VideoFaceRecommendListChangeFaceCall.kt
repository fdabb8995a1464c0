/*
 * g casts entries 0 to 2 of a to VideoFaceRecommendListFragment, ChangeFaceBean and c_2, hands
 * them to access$handleBeanLoad and returns null without reading its args parameter.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment
import em.c_2
import km.a

class VideoFaceRecommendListChangeFaceCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    VideoFaceRecommendListFragment.`access$handleBeanLoad`(a[0] as VideoFaceRecommendListFragment,
        a[1] as ChangeFaceBean, a[2] as c_2)
    return null
    }
  }
