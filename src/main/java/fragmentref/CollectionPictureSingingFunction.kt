/*
 * Runs CollectionPictureSingingListFragment.onSingingItemChosen as an ArgsFunction. The stored
 * args must be the fragment, a ChangeFaceBean and an EffectPicture, in that order. call ignores
 * params and returns null.
 */
package fragmentref

import closure.ArgsFunction
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment
import effect.EffectPicture

open class CollectionPictureSingingFunction(args: Array<Any?>) : ArgsFunction(args) {

    override fun call(params: Array<Any?>): Any? {
        val f = args[0] as CollectionPictureSingingListFragment
        CollectionPictureSingingListFragment.onSingingItemChosen(f, args[1] as ChangeFaceBean, args[2] as EffectPicture)
        return null
    }
}
