/*
 * Epoxy model base class whose holder builds a binding of type T; bind runs bindItem on it.
 * bindViewBinding is an optional hook that runs onBindViewBinding, which is empty by default.
 * createNewHolder passes the concrete model class so T can be read.
 */
package com.norroro.mobile.component.epoxy

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import androidx.viewbinding.ViewBinding

abstract class ViewBindingEpoxyModel<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    abstract fun T.bindItem()

    open fun bindViewBinding(holder: ViewBindingHolder) {
        (holder.viewBinding as T).onBindViewBinding()
    }

    open fun T.onBindViewBinding() {

    }

    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bindItem()
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(javaClass)
    }
}
