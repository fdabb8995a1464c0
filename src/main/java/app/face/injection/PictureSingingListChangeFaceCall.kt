/*
 * g casts entries 0 to 2 of a to PictureSingingListFragment, ChangeFaceBean and c_2, passes them
 * to access$onFaceBeanClicked and returns null, ignoring its args parameter.
 */
package app.face.injection

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.face.fragment.PictureSingingListFragment
import em.c_2
import km.a

class PictureSingingListChangeFaceCall(args: Array<out Any?>) : a(args) {
  override fun g(args: Array<out Any?>): Any? {
    PictureSingingListFragment.`access$onFaceBeanClicked`(a[0] as PictureSingingListFragment,
        a[1] as ChangeFaceBean, a[2] as c_2)
    return null
    }
  }
