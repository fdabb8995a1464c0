/*
 * Caches a ViewBinding in a View's tag under R.id.tag_view_binding. On first request it creates
 * the binding through the binding class's static bind(View), found by reflection.
 */
package ui.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.R

inline fun <reified VB : ViewBinding> View.getBinding(): VB = getOrCreateBinding(VB::class.java)

fun <VB : ViewBinding> View.getOrCreateBinding(clazz: Class<VB>): VB {
    var binding = getTag(R.id.tag_view_binding)
    if (binding !is ViewBinding) {
        binding = clazz.getMethod("bind", View::class.java).invoke(
            null,
            this
        ) as VB
        setTag(R.id.tag_view_binding, binding)
    }
    return binding as VB
}
