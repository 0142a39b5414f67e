/*
 * Base class for VipPrivilegeSwitchDialog that ties Dagger Hilt field injection into the fragment
 * lifecycle. On attach it wraps the fragment's context and injects the dialog once. It does this
 * through a component that getComponentManager creates lazily, cast to VipPrivilegeSwitchInjector.
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views see the
 * fragment's component, and view models come from Hilt's fragment factory.
 */
package com.norroro.mobile.feature.old.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.norroro.mobile.base.dialog.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VipPrivilegeSwitchDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext skips its null check and returns the wrapper even after the fragment's
   * base context is null.
   */
  private boolean disableContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectOnce so repeated onAttach calls inject only on the first one.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper, so the flag stays fixed from the first attach.
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the volatile field and componentLock make sure only one
   * FragmentComponentManager is created, even if several threads call this first.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((VipPrivilegeSwitchInjector) generatedComponent()).inject((VipPrivilegeSwitchDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public Context getContext() {
    // With the fix active, a detached fragment reports no context instead of the old wrapper.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated by this dialog can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @SuppressWarnings({
    "deprecation",
    "AndroidJdkLibsChecker"
  })
  // Deprecated Activity variant of onAttach.
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects an attach to a different activity, because the wrapper and injected fields belong to
    // the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();

    injectOnce();
  }
}
