/*
 * A typed handle for the floating_view layout. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.floating_view and casts the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The inflate
 * forms without a parent inflate with a null root and attachToRoot false.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

public abstract class FloatingViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks. It goes straight to
   * ViewDataBinding, which sizes its listener storage from it.
   */
  protected FloatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FloatingViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FloatingViewBinding)inflateInternal(inflater, R.layout.floating_view, root, attachToRoot, component);
  }

  public static FloatingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingViewBinding inflate(LayoutInflater inflater, Object component) {
    return (FloatingViewBinding)inflateInternal(inflater, R.layout.floating_view, null, false, component);
  }

  public static FloatingViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingViewBinding bind(View view, Object component) {
    return (FloatingViewBinding)bind(component, view, R.layout.floating_view);
  }
}
