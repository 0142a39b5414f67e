package com.norroro.mobile;

import com.airbnb.mvrx.MavericksViewModel;

import java.util.Map;

/**
 * Mavericks view-model lookup: maps each view-model class to the factory that builds it from its
 * state. Read by viewmodelfactory.ClassBasedViewModelFactory.
 */
public abstract class ViewModelLookup {
   public abstract Map<Class<? extends MavericksViewModel<?>>, mavericks.ViewModelProvider<?, ?>> viewModelProviders();
}
