/*
 * Base activity that wires Hilt injection into DebugActivity. The constructor registers a
 * context-available listener, and ComponentActivity fires it inside super.onCreate, so injection
 * runs once before the subclass body of onCreate. onCreate then attaches the saved-state holder,
 * and onDestroy clears it. generatedComponent, injection and the holder lookup all share one
 * component manager, which is created lazily under a lock.
 */
package com.norroro.mobile.feature.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  private SavedStateHandleHolder savedStateHandleHolder;
  private final Object componentLock = new Object();
  /**
   * Guards injectActivity so that a second context-available callback does not inject again.
   */
  private boolean injected = false;

  Hilt_DebugActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void attachComponentManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is kept only when the application holds a component. Otherwise it stays null
      // and onDestroy skips clear().
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its fallback for view models that
    // Hilt does not provide itself.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private volatile ActivityComponentManager componentManager;

  /**
   * Double-checked locking. The volatile field lets callers skip the lock once it is set, and the
   * second null check inside the lock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns a new component manager to be used in {@link #getComponentManager()}.
   *
   * <p>Subclasses can override this method to provide custom component managers.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    attachComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Relies on the activity component implementing DebugActivityInjector and on this instance being
   * a DebugActivity; if either is not the case, a cast throws ClassCastException.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((DebugActivityInjector) generatedComponent()).inject((DebugActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
