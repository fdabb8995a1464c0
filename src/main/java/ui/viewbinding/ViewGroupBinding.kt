/*
 * Inflates a ViewBinding of the reified type VB for this ViewGroup by reflectively calling the
 * binding class's static inflate(LayoutInflater, ViewGroup, boolean). lazyInflate waits until the
 * value is first read, while inflate runs at once and always attaches to the group.
 */
package ui.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> ViewGroup.lazyInflate(
    attachToParent: Boolean = false,
) = lazy(LazyThreadSafetyMode.NONE) {
    val inflater = LayoutInflater.from(context)
    // The parent is passed only when attachToParent is true, so a detached view gets no parent
    // layout params.
    VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(
        null,
        inflater,
        if (attachToParent) this else null,
        attachToParent
    ) as VB
}

inline fun <reified VB : ViewBinding> ViewGroup.inflate(): VB {
    val inflater = LayoutInflater.from(context)
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(
        null,
        inflater,
        this,
        true
    ) as VB
}
