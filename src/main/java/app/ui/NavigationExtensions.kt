/*
 * Opens a destination by its string path. Every function passes the path and an optional Bundle
 * into the chain a.j().d(routePath).with(bundle) and ends it with navigation(), then adds one step
 * of its own. Fragment receivers reach their Activity through requireActivity(), which throws
 * while the fragment is not attached.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The unchecked cast throws if navigation() returns null or anything that is not a Fragment.
 */
fun Activity.navigateToFragment(routePath: String, bundle: Bundle? = null): Fragment =
    ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment

fun Fragment.navigateToFragment(routePath: String, bundle: Bundle? = null): Fragment =
    ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment

fun Activity.navigateWithAnimation(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    // Navigation is requested first because overridePendingTransition only affects a transition
    // that is already pending.
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    overridePendingTransition(enterAnim, exitAnim)
}

fun Activity.navigateWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    // The options bind shareElement to shareElementName, and the Activity is handed to this
    // navigation overload along with them.
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElement, shareElementName)
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options).navigation(this)
}

/**
 * finishActivity defaults to false, so a call without it behaves like plain navigation and leaves
 * the current Activity open.
 */
fun Activity.navigateAndFinish(routePath: String, bundle: Bundle? = null, finishActivity: Boolean = false) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    if (finishActivity) finish()
}

fun Context.navigate(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun View.navigate(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun Fragment.navigate(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun Fragment.navigateWithAnimation(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    requireActivity().overridePendingTransition(enterAnim, exitAnim)
}

fun Fragment.navigateWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareElement, shareElementName)
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options).navigation(requireActivity())
}

fun Fragment.navigateAndFinish(routePath: String, bundle: Bundle? = null, finishActivity: Boolean = false) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    if (finishActivity) requireActivity().finish()
}
