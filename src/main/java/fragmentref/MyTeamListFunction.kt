/*
 * Runs MyTeamListFragment.handleShareClick as an ArgsFunction. The stored args must be the
 * fragment, a View and an EffectPicture, in order. A wrong type throws ClassCastException.
 */
package fragmentref

import android.view.View
import closure.ArgsFunction
import com.elvivan.module.common.mine.fragment.MyTeamListFragment
import effect.EffectPicture

open class MyTeamListFunction(args: Array<Any?>) : ArgsFunction(args) {

    override fun call(params: Array<Any?>): Any? {
        val f = args[0] as MyTeamListFragment
        MyTeamListFragment.handleShareClick(f, args[1] as View, args[2] as EffectPicture)
        return null
    }
}
