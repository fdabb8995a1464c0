/*
 * g hands entries 0 to 2 of a, cast to VideoFaceFragment, ChangeQuaveDexBean and c_2, to
 * access$openSpecialDetails. Its own args parameter is unused, and it returns null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import em.c_2
import km.a

class VideoQuaveDexCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    VideoFaceFragment.`access$openSpecialDetails`(a[0] as VideoFaceFragment,
        a[1] as ChangeQuaveDexBean, a[2] as c_2)
    return null
    }
  }
