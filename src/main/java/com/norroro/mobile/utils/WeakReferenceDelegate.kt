package com.norroro.mobile.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that holds its value through a WeakReference, so a dialog or adapter never
 * keeps its listener (often an Activity or Fragment) alive. Reads return null once the value has
 * been collected.
 */
class WeakReferenceDelegate<T>(initial: T? = null) : ReadWriteProperty<Any?, T?> {

    private var reference: WeakReference<T>? = initial?.let { WeakReference(it) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference?.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = value?.let { WeakReference(it) }
    }
}

/**
 * Shorthand for `by WeakReferenceDelegate()`.
 */
fun <T> weak(): WeakReferenceDelegate<T> = WeakReferenceDelegate()
