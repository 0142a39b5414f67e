/*
 * Property delegate that stores a single nullable value; reads return null until a value is
 * assigned, and assigning null clears it.
 */
package room.util

import kotlin.reflect.KProperty

fun <T> create(): InstanceProvider<T> = InstanceProvider()

/**
 * Holds one instance for a delegated property.
 */
class InstanceProvider<T> {
    private var instance: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = instance

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        instance = value
    }

    companion object {
        fun <T> create(): InstanceProvider<T> = InstanceProvider()
    }
}
