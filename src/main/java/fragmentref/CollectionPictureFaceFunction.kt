/*
 * Runs CollectionPictureFaceListFragment.onFaceChosen as an ArgsFunction. The stored args must
 * hold the fragment, a ChangeFaceBean and an EffectPicture, in that order. call ignores params and
 * returns null.
 */
package fragmentref

import closure.ArgsFunction
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment
import effect.EffectPicture

open class CollectionPictureFaceFunction(args: Array<Any?>) : ArgsFunction(args) {

    override fun call(params: Array<Any?>): Any? {
        val f = args[0] as CollectionPictureFaceListFragment
        CollectionPictureFaceListFragment.onFaceChosen(f, args[1] as ChangeFaceBean, args[2] as EffectPicture)
        return null
    }
}
