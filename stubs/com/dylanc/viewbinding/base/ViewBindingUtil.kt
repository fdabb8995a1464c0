// Stand-in for ViewBindingKTX's generic inflation (com.dylanc.viewbinding.base): the binding is the ViewBinding type argument of the screen's generic superclass.
@file:JvmName("ViewBindingUtil")

package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(activity: Activity, layoutInflater: LayoutInflater): VB =
    bindingClass(activity.javaClass).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(
    fragment: Fragment, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB = bindingClass(fragment.javaClass)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, layoutInflater, parent, attachToParent) as VB

private fun bindingClass(start: Class<*>): Class<*> {
    var type: Class<*>? = start
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
        type = type.superclass
    }
    throw IllegalArgumentException("$start names no ViewBinding type argument")
}
