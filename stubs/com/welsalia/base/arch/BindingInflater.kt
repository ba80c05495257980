// Stand-in for the maker's in-house base framework (com.welsalia.base): inflates the binding class that a
// screen names as its first type argument, through that class's static inflate(...).
package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingInflater {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        val type = bindingClass(owner.javaClass)
        return type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
    }

    private fun bindingClass(start: Class<*>): Class<*> {
        var c: Class<*>? = start
        while (c != null) {
            val t = c.genericSuperclass
            if (t is ParameterizedType) {
                t.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            c = c.superclass
        }
        error("no binding type argument on ${start.name}")
    }
}
