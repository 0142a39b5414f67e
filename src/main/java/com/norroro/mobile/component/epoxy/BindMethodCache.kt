/*
 * Finds and caches, for each Epoxy model class, the static bind(View) method of the ViewBinding
 * class given as the model's type argument. Reflection therefore runs once per model class.
 * ViewBindingHolder calls it lazily and invokes the method with a null receiver.
 */
package com.norroro.mobile.component.epoxy

import android.view.View
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

object BindMethodCache {

    private val bindMethods = ConcurrentHashMap<Class<*>, Method>()

    fun getBindMethod(epoxyModelClass: Class<*>) : Method {
        return findBindMethod(epoxyModelClass)
    }

    /**
     * Synchronized so each class is resolved once; putIfAbsent still keeps the first stored
     * method.
     */
    @Synchronized
    private fun findBindMethod(epoxyModelClass: Class<*>): Method {
        var bindMethod = bindMethods[epoxyModelClass]
        if (bindMethod == null) {

            // The binding class is the first type argument of the nearest parameterized superclass
            val parameterizedType = resolveBinderType(epoxyModelClass)
            // For class ItemModel : ViewBindingEpoxyModel<ItemBinding>(), this yields ItemBinding;
            // the cast fails if the argument is not a plain class.
            val viewBindingCls = parameterizedType.actualTypeArguments[0] as Class<*>

            // Only methods declared on the binding class itself with a single View parameter
            // match.
            bindMethod = viewBindingCls.getDeclaredMethod("bind", View::class.java)
                ?: throw IllegalStateException(
                    "The binder class ${epoxyModelClass.canonicalName} should have a " +
                            "method bind(View)"
                )

            val existingBindMethod = bindMethods.putIfAbsent(epoxyModelClass, bindMethod)
            if (existingBindMethod != null) {
                bindMethod = existingBindMethod
            }
        }
        return bindMethod
    }

    // Walks up the superclass chain until a parameterized superclass is found
    private fun resolveBinderType(klass: Class<*>): ParameterizedType {
        val genericSuperclass = klass.genericSuperclass
        var parameterizedType = genericSuperclass as? ParameterizedType
        if (parameterizedType == null) {
            parameterizedType = resolveBinderType(genericSuperclass as Class<*>)
        }
        return parameterizedType
    }
}
