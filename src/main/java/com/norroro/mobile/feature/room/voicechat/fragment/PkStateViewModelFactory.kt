/*
 * Obtains a Mavericks view model holding AudioRoomPkState, scoped to the given fragment. invoke
 * builds a FragmentViewModelContext from the fragment's activity and arguments. It then asks
 * MavericksViewModelProvider for the instance, using a key taken from a class name and the
 * supplied state factory for the initial state.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.norroro.mobile.feature.room.voicechat.pk.state.AudioRoomPkState

import kotlin.reflect.KClass

@OptIn(InternalMavericksApi::class)
private class PkStateViewModelFactory<VM : MavericksViewModel<AudioRoomPkState>>(
    private val fragment: Fragment,
    private val inlinedViewModelClass: KClass<VM>,
    private val viewModelClass: KClass<VM>,
) : (MavericksStateFactory<VM, AudioRoomPkState>) -> VM {
    override fun invoke(stateFactory: MavericksStateFactory<VM, AudioRoomPkState>): VM {
        val javaClass = viewModelClass.java
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run after attachment.
        val activity = fragment.requireActivity()
        val owner = fragment._fragmentArgsProvider()
        val config = FragmentViewModelContext(activity, owner, fragment)
        // The key comes from inlinedViewModelClass while the instance type comes from
        // viewModelClass, so two factories with the same inlined class resolve to one key.
        val key = inlinedViewModelClass.java.name
        val stateClass = AudioRoomPkState::class.java
        // false is the forExistingViewModel flag, so the provider may create a new instance rather
        // than require an existing one.
        return MavericksViewModelProvider.get(
            javaClass,
            stateClass,
            config,
            key,
            false,
            stateFactory
        )
    }
}
