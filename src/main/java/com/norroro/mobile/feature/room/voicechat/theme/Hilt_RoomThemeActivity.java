/*
 * Sets up dependency injection for the room theme activity through Hilt's activity component
 * manager. The constructor registers a context-available listener, so inject() runs once and hands
 * this activity to the component, cast to RoomThemeInjector. The component manager is created
 * lazily under double-checked locking and backs generatedComponent() and the default ViewModel
 * factory. After super.onCreate, the saved-state holder is fetched and given creation extras when
 * it is invalid, and onDestroy clears it; both steps happen only when the application exposes a
 * generated component.
 */
package com.norroro.mobile.feature.room.voicechat.theme;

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

public abstract class Hilt_RoomThemeActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
  extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Kept from onCreate to onDestroy so the same holder can be cleared; stays null when the
   * application provides no generated component.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager that
   * another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();
  
  /**
   * Set before injecting, so a repeated context-available callback does not inject the fields a
   * second time.
   */
  private boolean injected = false;
  
  /**
   * Registering here means injection runs as soon as a context attaches, ahead of any subclass
   * onCreate code that reads injected fields.
   */
  Hilt_RoomThemeActivity() {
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
   * Runs after super.onCreate. If the application is not a dagger.hilt.internal.GeneratedComponentManager, lifecycleHelper stays
   * null, and onDestroy allows for that.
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
      ((RoomThemeInjector) generatedComponent())
              .inject((RoomThemeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModelProvider lookups in this activity can build
    // Hilt-provided ViewModels.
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
    // Null when injectIfNeeded skipped the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
