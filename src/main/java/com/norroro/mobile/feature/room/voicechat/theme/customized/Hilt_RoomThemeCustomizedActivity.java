/*
 * Sets up dependency injection for the customized room theme activity through Hilt's activity
 * component manager. A context-available listener added in the constructor calls inject() once,
 * which casts the component to RoomThemeCustomizedInjector and passes it this activity.
 * getComponentManager builds the manager on first use under a lock; generatedComponent() and the
 * ViewModel factory both go through it. onCreate fetches the saved-state holder after
 * super.onCreate and fills in creation extras if needed, and onDestroy clears it, with both steps
 * depending on the application providing a generated component.
 */
package com.norroro.mobile.feature.room.voicechat.theme.customized;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RoomThemeCustomizedActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
  extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Assigned only in injectIfNeeded and cleared in onDestroy; null means the application had no
   * generated component.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the first, unsynchronized null check in getComponentManager never sees a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();
  
  /**
   * Flipped to true before the component call, so later context-available callbacks skip injection
   * entirely.
   */
  private boolean injected = false;
  
  /**
   * Package-private, so only classes in this package can extend it; the listener makes injection
   * precede subclass onCreate logic.
   */
  Hilt_RoomThemeCustomizedActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Called after super.onCreate. When the application is not a dagger.hilt.internal.GeneratedComponentManager, lifecycleHelper
   * is never assigned, which onDestroy checks.
   */
  private void injectIfNeeded() {
    // Only when the application itself provides the generated component.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  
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

  
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RoomThemeCustomizedInjector) generatedComponent())
              .inject((RoomThemeCustomizedActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory wrapped by Hilt, so both plain and Hilt-provided
    // ViewModels resolve here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
