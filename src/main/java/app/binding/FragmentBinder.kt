/*
 * Fragment view-binding delegate contract: getBinding exposes the binding, and createView is a
 * Fragment extension that takes an inflater and a nullable container and returns a View.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Class：ViewBinding委托
 */
interface FragmentBinder<VB : ViewBinding> {
    fun getBinding(): VB
    fun Fragment.createView(inflater: LayoutInflater, container: ViewGroup?): View
}
