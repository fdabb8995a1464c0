/*
 * g casts entries 0 to 2 of a to VideoFaceFragment, View and c_2, calls access$onMoreTabClick and
 * returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.VideoFaceFragment
import em.c_2
import km.a

class VideoFaceClickCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    VideoFaceFragment.`access$onMoreTabClick`(a[0] as VideoFaceFragment, a[1] as View,
        a[2] as c_2)
    return null
    }
  }
