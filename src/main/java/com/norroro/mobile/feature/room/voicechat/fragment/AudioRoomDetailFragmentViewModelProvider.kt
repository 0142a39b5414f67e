/*
 * Supplies a Mavericks property delegate that lazily creates a view model holding AudioRoomPkState
 * for a fragment that is also a MavericksView. The state class is fixed to AudioRoomPkState. The
 * view model class, the scope flag, the state factory and the class whose name serves as the key
 * all come from the constructor.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.norroro.mobile.feature.room.voicechat.pk.state.AudioRoomPkState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@OptIn(InternalMavericksApi::class)
class AudioRoomDetailFragmentViewModelProvider<T, VM : MavericksViewModel<AudioRoomPkState>>(
    private val viewModelClass: KClass<VM>,
    private val activityScoped: Boolean,
    private val stateFactory: (MavericksStateFactory<VM, AudioRoomPkState>) -> VM,
    private val parentClass: KClass<*>,
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    override fun provideDelegate(
        thisRef: T,
        property: KProperty<*>,
    ): Lazy<VM> {
        // The key lambda returns parentClass's Java name, so the view model is looked up under
        // that name rather than one derived from the property. When activityScoped is true, the
        // view model is tied to the activity instead of the fragment.
        val viewModelFactory = Mavericks.viewModelDelegateFactory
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
