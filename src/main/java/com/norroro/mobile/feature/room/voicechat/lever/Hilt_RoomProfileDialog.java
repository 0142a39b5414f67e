/*
 * Base for RoomProfileDialog that adds Hilt injection to a BaseDialogFragment. On attach it first
 * wraps the fragment's context, then casts the lazily built fragment component to
 * RoomProfileDialogInjector and injects the dialog once. getContext and the layout inflater hand
 * out component-aware wrappers so views and lookups can reach the component. The view-model
 * factory is routed through Hilt's default fragment factory. A dialog attached again to a
 * different activity fails the state check in onAttach(Activity).
 */
package com.norroro.mobile.feature.room.voicechat.lever;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norroro.mobile.base.dialog.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomProfileDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile together with componentLock gives double-checked locking in componentManager(), so
   * concurrent first calls still create only one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the inject call, so later attaches never inject again, even if the first inject
   * threw.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Read from the first attached context alongside the wrapper; getContext consults it when the
   * fragment is detached.
   */
  private boolean disableContextFix;

  // Lazily wraps the fragment's context for the component.
  private void ensureContextWrapper() {
    if (contextWrapper == null)  {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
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
      ((RoomProfileDialogInjector) generatedComponent()).inject((RoomProfileDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, this returns null as the plain fragment would, unless the component's
    // context switch (kept in disableContextFix) is set. Otherwise it returns the wrapper,
    // created on demand.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper comes first, then injection; both onAttach overloads keep this order, and
    // injectOnce stops the second overload from injecting twice.
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views this dialog inflates can
    // reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // contextWrapper is never cleared in this class, so a later attach must resolve to the same
    // activity; otherwise checkState fails with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be" +
          " retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
