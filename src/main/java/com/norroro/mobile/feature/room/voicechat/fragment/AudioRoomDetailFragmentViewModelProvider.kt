package com.norroro.mobile.feature.room.voicechat.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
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
) : MavericksDelegateProvider<Fragment, Any>() {

    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>,
    ): Lazy<Any> {
        val viewModelFactory = Mavericks.viewModelDelegateFactory
        // The key lambda returns only parentClass's name, so the key never depends on
        // viewModelClass or the property.
        return viewModelFactory.createLazyViewModel(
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
