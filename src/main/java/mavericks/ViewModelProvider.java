package mavericks;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

/**
 * Builds one Mavericks view model from its initial state. The app component keeps one per
 * view-model class in ViewModelLookup.viewModelProviders().
 */
public interface ViewModelProvider<VM extends MavericksViewModel<S>, S extends MavericksState> {
    VM create(S state);
}
