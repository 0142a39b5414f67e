package com.norroro.mobile;

import components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import managers.ComponentLifecycle;

/**
 * Declares no members; it only combines fragment injection and lifecycle callback interfaces.
 */
public abstract class AppBaseDelegate implements ActivityRetainedComponent, ActivityComponent.Listener, ComponentLifecycle.Callbacks, GeneratedComponent {
}
