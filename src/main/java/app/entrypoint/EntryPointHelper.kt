/*
 * Resolves entry-point objects for an Activity, Fragment, View or Context by delegating to
 * EntryPointLookup. The @JvmStatic methods take a Class so Java can call them, and the reified
 * inline wrappers supply T::class.java for Kotlin callers.
 */
package app.entrypoint

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object EntryPointHelper {
    @JvmStatic
    fun <T> resolveActivity(activity: Activity, entryPoint: Class<T>): T {
        return EntryPoints.get(activity, entryPoint)
    }

    @JvmStatic
    fun <T> resolveFragment(fragment: Fragment, entryPoint: Class<T>): T {
        return EntryPoints.get(fragment, entryPoint)
    }

    @JvmStatic
    fun <T> resolveView(view: View, entryPoint: Class<T>): T {
        return EntryPoints.get(view, entryPoint)
    }

    @JvmStatic
    fun <T> resolveContext(context: Context, entryPoint: Class<T>): T {
        // Only the application context, passed through ContextUnwrapper, reaches the lookup. So an
        // Activity and its Application give the same argument here.
        return EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)
    }

    inline fun <reified T> activityEntryPoint(activity: Activity): T {
        return resolveActivity(activity, T::class.java)
    }

    inline fun <reified T> fragmentEntryPoint(fragment: Fragment): T {
        return resolveFragment(fragment, T::class.java)
    }

    inline fun <reified T> viewEntryPoint(view: View): T {
        return resolveView(view, T::class.java)
    }

    inline fun <reified T> contextEntryPoint(context: Context): T {
        return resolveContext(context, T::class.java)
    }
}
