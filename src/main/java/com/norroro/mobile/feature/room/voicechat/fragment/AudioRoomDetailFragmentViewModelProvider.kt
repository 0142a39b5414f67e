package com.norroro.mobile.feature.room.voicechat.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.u2c6_2
import com.airbnb.mvrx.u2c8_2
import com.norroro.mobile.feature.room.voicechat.pk.state.AudioRoomPkState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Property delegate that lazily obtains a view model with AudioRoomPkState as its state type.
 */
class AudioRoomDetailFragmentViewModelProvider(
    private val viewModelClass: KClass<*>,
    private val activityScoped: Boolean,
    private val stateFactory: (Any?) -> Any?,
    private val parentClass: KClass<*>,
) : u2c8_2<Fragment, Any>() {

    override fun a(
        thisRef: Fragment,
        property: KProperty<*>,
    ): Lazy<Any> {
        val viewModelFactory = u2c6_2.a.b()
        // The key lambda returns only parentClass's name, so the key never depends on
        // viewModelClass or the property.
        return viewModelFactory.a(
            thisRef,
            property,
            viewModelClass,
            { parentClass.java.name },
            AudioRoomPkState::class,
            activityScoped,
            stateFactory,
        )
    }
}
