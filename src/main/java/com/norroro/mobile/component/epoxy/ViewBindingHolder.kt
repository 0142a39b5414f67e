/*
 * Holds the item view's binding, created in bindView by invoking the binding type's static
 * bind(View), looked up once per holder.
 */
package com.norroro.mobile.component.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import androidx.viewbinding.ViewBinding

open class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
    private val bindingMethod by lazy {
        BindMethodCache.getBindMethod(epoxyModelClass)
    }

    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        viewBinding = bindingMethod.invoke(null, itemView) as ViewBinding
    }
}
