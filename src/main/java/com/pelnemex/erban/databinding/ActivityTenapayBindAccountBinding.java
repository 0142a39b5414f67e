/*
 * Exposes the views of the activity_tenapay_bind_account layout as a typed binding whose only
 * field is the fragment container. Callers get an instance through the static inflate or bind
 * factories, and each one passes this layout's resource id to ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lmlite.mobile.R;

public abstract class ActivityTenapayBindAccountBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null. ActivityTenapayBindAccountBindingImpl passes
   * the layout's root here, so this reference and the root view are the same object.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityTenapayBindAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityTenapayBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenapayBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, and the cast
    // assumes that binding is this type. With attachToRoot true the inflated tree is also added to
    // root.
    return ((ActivityTenapayBindAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tenapay_bind_account, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTenapayBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenapayBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ((ActivityTenapayBindAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tenapay_bind_account, null, false, component));
  }

  public static ActivityTenapayBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenapayBindAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the view must be the root of
    // this layout for the returned binding to match.
    return (ActivityTenapayBindAccountBinding)bind(component, view, R.layout.activity_tenapay_bind_account);
  }
}
