package com.norroro.mobile.component.epoxy

import android.view.View
import com.airbnb.epoxy.u674_2
import u2bcu2ce.u2bb_2

open class ViewBindingHolder(private val epoxyModelClass: Class<*>) : u674_2() {
    /**
     * Lazy, so the reflective lookup runs once per holder, on first bind.
     */
    private val bindingMethod by lazy {
        BindMethodCache.getBindMethod(epoxyModelClass)
    }

    lateinit var viewBinding: u2bb_2

    override fun b(itemView: View) {
        // bind is static, so invoke takes a null receiver.
        viewBinding = bindingMethod.invoke(null, itemView) as u2bb_2
    }
}
