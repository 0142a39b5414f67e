package viewmodelfactory

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.norroro.mobile.ViewModelLookupOwner
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Mavericks factory for a view model built by the app component: it asks the application's
 * component for a new ViewModelLookup and lets the factory filed under [viewModelClass] create the
 * view model from the initial state.
 */
class ClassBasedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out VM>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val component = (viewModelContext.app<android.app.Application>() as GeneratedComponentManager<*>)
            .generatedComponent() as ViewModelLookupOwner
        val provider = component.viewModelComponentBuilder().build().viewModelProviders()[viewModelClass]
            ?: throw IllegalStateException("No view model factory for ${viewModelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return (provider as mavericks.ViewModelProvider<VM, S>).create(state)
    }
}
