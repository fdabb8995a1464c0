/*
 * g calls VideoFaceListFragment.access$handleBeanLoad with entries 0 to 2 of a, cast to the
 * fragment, ChangeFaceBean and c_2, and always returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.VideoFaceListFragment
import em.c_2
import km.a

class VideoFaceListChangeFaceCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    VideoFaceListFragment.`access$handleBeanLoad`(a[0] as VideoFaceListFragment,
        a[1] as ChangeFaceBean, a[2] as c_2)
    return null
    }
  }
