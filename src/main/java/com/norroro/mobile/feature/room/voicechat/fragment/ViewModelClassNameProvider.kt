/*
 * Returns the Java class name of the held KClass each time it is invoked.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import kotlin.reflect.KClass

private class ViewModelClassNameProvider(
    private val inlinedViewModelClass: KClass<*>
) : () -> String {
    override fun invoke(

    ): String {
        return inlinedViewModelClass.java.name
    }
}
