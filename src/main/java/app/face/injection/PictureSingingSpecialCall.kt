/*
 * g casts entries 0 to 2 of a to PictureSingingFragment, ChangeQuaveDexBean and c_2, calls
 * access$openSpecialDetails and returns null. A mistyped entry throws ClassCastException.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.face.fragment.PictureSingingFragment
import em.c_2
import km.a

class PictureSingingSpecialCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureSingingFragment.`access$openSpecialDetails`(a[0] as PictureSingingFragment,
        a[1] as ChangeQuaveDexBean, a[2] as c_2)
    return null
    }
  }
