package com.norroro.mobile.feature.room.voicechat.theme.customized;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;

/**
 * Abstract base for RoomThemeCustomizedActivity. Subclasses must live in this package because the
 * constructor is package-private.
 */
public abstract class Hilt_RoomThemeCustomizedActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
  extends BaseMvpActivity<V, P> implements u674u1d4e.u2bc_2 {
  private u674u1427.u2c8_2 lifecycleHelper;

  private volatile u674u1427.u2bb_2 componentManager;

  private final Object componentLock = new Object();
  
  private boolean injected = false;
  
  Hilt_RoomThemeCustomizedActivity() {
    // Hooked from the constructor so injection happens inside super.onCreate, before any subclass
    // code placed after that call.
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
   * Called after super.onCreate. When the application is not a u674u1d4e.u2bc_2, lifecycleHelper
   * is never assigned, which onDestroy checks.
   */
  private void injectIfNeeded() {
    // Only when the application itself provides the generated component.
    if (getApplication() instanceof u674u1d4e.u2bc_2) {
      lifecycleHelper = getComponentManager().b();
      if (lifecycleHelper.b()) {
        lifecycleHelper.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  
  /**
   * Lazy init under componentLock. volatile makes the single created instance visible to every
   * thread.
   */
  public final u674u1427.u2bb_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  
  protected u674u1427.u2bb_2 createComponentManager() {
    return new u674u1427.u2bb_2(this);
  }

  
  protected void inject() {
    // Guard flag: later context-available dispatches skip injection instead of injecting twice.
    if (!injected) {
      injected = true;
      ((RoomThemeCustomizedInjector) generatedComponent())
              .inject((RoomThemeCustomizedActivity) u674u1d4e.u2be_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return u674u640.u2bb_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when injectIfNeeded did not set it.
    if (lifecycleHelper != null) {
      lifecycleHelper.a();
    }
  }
}
