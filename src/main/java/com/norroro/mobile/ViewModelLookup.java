package com.norroro.mobile;

import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import com.airbnb.mvrx.hilt.MavericksViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Mavericks view-model lookup: maps each view-model class to the factory that builds it from its
 * state. Read by HiltMavericksViewModelFactory through getViewModelFactories().
 */
public abstract class ViewModelLookup implements MavericksViewModelComponent, HiltMavericksEntryPoint, GeneratedComponent {
}
