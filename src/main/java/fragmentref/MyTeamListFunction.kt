/*
 * Runs MyTeamListFragment.handleShareClick as an ArgsFunction. The stored args must be the
 * fragment, a View and a JoinPoint, in order. A wrong type throws ClassCastException.
 */
package fragmentref

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.mine.fragment.MyTeamListFragment
import org.aspectj.lang.JoinPoint

open class MyTeamListFunction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(params: Array<Any?>): Any? {
        val f = state[0] as MyTeamListFragment
        f.showSharePopup()
        return null
    }
}
