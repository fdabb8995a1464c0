// Inflates the ViewBinding that a screen names as a type argument of its generic superclass.
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingInflater {
    @JvmStatic
    @JvmOverloads
    fun <VB : ViewBinding> bindingInflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val bindingClass = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                @Suppress("UNCHECKED_CAST")
                return inflate.invoke(null, inflater, parent, attachToParent) as VB
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type")
    }
}
