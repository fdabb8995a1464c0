/*
 * Runs CollectionVideoTemplateListFragment.collectVideoTemplate as an ArgsFunction. The stored
 * args must hold the fragment, a VideoTemplateBean and an EffectPicture, in that order. call
 * ignores params and returns null.
 */
package fragmentref

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment

open class CollectionVideoTemplateFunction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(params: Array<Any?>): Any? {
        val f = state[0] as CollectionVideoTemplateListFragment
        f.startPreviewActivity(state[1] as VideoTemplateBean)
        return null
    }
}
