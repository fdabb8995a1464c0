/*
 * Runs CollectionEffectAvatarListFragment.onEffectPictureChosen as an ArgsFunction. The stored
 * args must hold the fragment, an EffectPictureBean and an EffectPicture, in that order. call
 * ignores params and returns null.
 */
package fragmentref

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment

open class CollectionEffectAvatarFunction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(params: Array<Any?>): Any? {
        val f = state[0] as CollectionEffectAvatarListFragment
        f.startFacePreviewActivity(state[1] as EffectPictureBean)
        return null
    }
}
