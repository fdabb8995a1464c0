/*
 * g casts entries 0 to 2 of a to PictureFaceFragment, View and c_2, calls access$onClickBody with
 * them and returns null.
 */
package app.face.injection

import android.view.View
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import em.c_2
import km.a

class PictureFaceClickCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureFaceFragment.`access$onClickBody`(a[0] as PictureFaceFragment, a[1] as View,
        a[2] as c_2)
    return null
    }
  }
