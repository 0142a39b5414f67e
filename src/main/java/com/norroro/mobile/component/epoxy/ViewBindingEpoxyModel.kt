package com.norroro.mobile.component.epoxy

import android.view.ViewParent
import com.airbnb.epoxy.u1d4e_2
import u2bcu2ce.u2bb_2

abstract class ViewBindingEpoxyModel<T : u2bb_2> : u1d4e_2<ViewBindingHolder>() {

    abstract fun T.bindItem()

    open fun bindViewBinding(holder: ViewBindingHolder) {
        (holder.viewBinding as T).onBindViewBinding()
    }

    open fun T.onBindViewBinding() {

    }

    override fun a0(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bindItem()
    }

    override fun E0(parent: ViewParent): ViewBindingHolder {
        // The concrete model class is passed so its T can be resolved by reflection to find
        // bind(View).
        return ViewBindingHolder(javaClass)
    }
}
