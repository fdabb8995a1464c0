/*
 * g casts entries 0 to 2 of a to PictureFaceFragment, ChangeQuaveDexBean and c_2 and calls
 * access$launchSpecialDetails. An entry of the wrong type throws ClassCastException, and the
 * result is null.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.PictureFaceFragment
import em.c_2
import km.a

class PictureQuaveDexCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureFaceFragment.`access$launchSpecialDetails`(a[0] as PictureFaceFragment,
        a[1] as ChangeQuaveDexBean, a[2] as c_2)
    return null
    }
  }
