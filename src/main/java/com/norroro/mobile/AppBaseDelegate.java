package com.norroro.mobile;

import components.ComponentInjector;
import injectors.FragmentInjector;
import managers.ActivityComponent;
import managers.ComponentLifecycle;

/**
 * Declares no members; it only combines fragment injection and lifecycle callback interfaces.
 */
public abstract class AppBaseDelegate implements FragmentInjector, ActivityComponent.Listener, ComponentLifecycle.Callbacks, ComponentInjector {
}
