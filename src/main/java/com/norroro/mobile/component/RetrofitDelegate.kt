/*
 * Property delegate for an API service. It creates the service through ApiProvider on the first
 * read and returns that same instance afterward.
 */
package com.norroro.mobile.component

import app.api.ApiProvider
import kotlin.Lazy
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class RetrofitDelegate<T : Any>(private val serviceClass: KClass<T>) {
    private val serviceLazy: Lazy<T> = lazy {
        ApiProvider.create(serviceClass.java)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return serviceLazy.value
    }
}
