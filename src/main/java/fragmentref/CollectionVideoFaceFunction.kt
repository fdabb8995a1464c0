/*
 * Runs CollectionVideoFaceListFragment.collectChangeFace as an ArgsFunction. The stored args must
 * hold the fragment, a ChangeFaceBean and an EffectPicture, in that order. call ignores params and
 * returns null.
 */
package fragmentref

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment

open class CollectionVideoFaceFunction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(params: Array<Any?>): Any? {
        val f = state[0] as CollectionVideoFaceListFragment
        f.startFacePreviewActivity(state[1] as ChangeFaceBean)
        return null
    }
}
