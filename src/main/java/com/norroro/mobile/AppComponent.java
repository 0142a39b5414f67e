/*
 * Root application component that joins the Mavericks view-model, fragment-context and
 * retained-component-builder entry points, and declares the single injection method used for the
 * application class.
 */
package com.norroro.mobile;

import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponent implements GeneratedComponent, CreateMavericksViewModelComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
   public abstract void inject(XChatApplication xChatApplication);
}
