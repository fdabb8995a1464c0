/*
 * Runs CollectionVideoTemplateListFragment.collectVideoTemplate as an ArgsFunction. The stored
 * args must hold the fragment, a VideoTemplateBean and an EffectPicture, in that order. call
 * ignores params and returns null.
 */
package fragmentref

import closure.ArgsFunction
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment
import effect.EffectPicture

open class CollectionVideoTemplateFunction(args: Array<Any?>) : ArgsFunction(args) {

    override fun call(params: Array<Any?>): Any? {
        val f = args[0] as CollectionVideoTemplateListFragment
        CollectionVideoTemplateListFragment.collectVideoTemplate(f, args[1] as VideoTemplateBean, args[2] as EffectPicture)
        return null
    }
}
