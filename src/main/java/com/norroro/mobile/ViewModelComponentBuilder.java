package com.norroro.mobile;

import androidx.lifecycle.SavedStateHandle;

import lifecycles.ViewModelModule;

/**
 * Builds the component of one view model. Both the handle and the module must be set before
 * build().
 */
public interface ViewModelComponentBuilder {
   ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

   ViewModelComponentBuilder viewModelModule(ViewModelModule viewModelModule);

   ViewModelComponent build();
}
