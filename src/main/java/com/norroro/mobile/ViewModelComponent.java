package com.norroro.mobile;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one view model. The factory from factories.ViewModelFactories looks the requested
 * class up in getProviderMap().
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
   public abstract Map<Class<?>, Provider<ViewModel>> getProviderMap();

   public abstract Map<Class<?>, Object> getObjectMap();
}
