/*
 * The advice that a method annotated with Permissions runs through: it asks for the annotation's
 * permissions and proceeds with the method only when all of them are granted. The screen is the
 * join point's Activity or Fragment argument.
 */
package aop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.ProceedingJoinPoint
import permission.PermissionUtils

class PermissionAspect {

    fun aroundPermissions(joinPoint: ProceedingJoinPoint, permissions: Permissions) {
        val screen = joinPoint.args.firstOrNull { it is FragmentActivity || it is Fragment } ?: return
        val activity = if (screen is Fragment) screen.requireActivity() else screen as FragmentActivity
        PermissionUtils.with(activity).permissions(permissions.value.toList()).request { _, allGranted ->
            if (allGranted) joinPoint.proceed()
        }
    }

    companion object {
        private val instance = PermissionAspect()

        @JvmStatic
        fun aspectOf() = instance
    }
}
