/*
 * Runs CollectionEffectAvatarListFragment.onEffectPictureChosen as an ArgsFunction. The stored
 * args must hold the fragment, an EffectPictureBean and an EffectPicture, in that order. call
 * ignores params and returns null.
 */
package fragmentref

import closure.ArgsFunction
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment
import effect.EffectPicture

open class CollectionEffectAvatarFunction(args: Array<Any?>) : ArgsFunction(args) {

    override fun call(params: Array<Any?>): Any? {
        val f = args[0] as CollectionEffectAvatarListFragment
        CollectionEffectAvatarListFragment.onEffectPictureChosen(f, args[1] as EffectPictureBean, args[2] as EffectPicture)
        return null
    }
}
