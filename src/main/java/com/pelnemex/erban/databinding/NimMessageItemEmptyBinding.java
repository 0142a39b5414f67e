/*
 * Gives typed access to the single DrawableTextView in nim_message_item_empty. Each static factory
 * inflates or binds against that layout id through ViewDataBinding, defaulting the component from
 * DataBindingUtil. The concrete subclass passes the located view in through the protected
 * constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class NimMessageItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView emptyText;

  /**
   * Stores the one located view; the local field count goes to ViewDataBinding unchanged.
   */
  protected NimMessageItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static NimMessageItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // A null parent means the root's layout_* attributes are not turned into layout parameters at
    // inflation time.
    return (NimMessageItemEmptyBinding)ViewDataBinding.<NimMessageItemEmptyBinding>inflateInternal(inflater, R.layout.nim_message_item_empty, null, false, component);
  }

  @NonNull
  public static NimMessageItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root as part of inflation.
    return (NimMessageItemEmptyBinding)ViewDataBinding.<NimMessageItemEmptyBinding>inflateInternal(inflater, R.layout.nim_message_item_empty, root, attachToRoot, component);
  }

  /**
   * Requires a view that data binding tagged for nim_message_item_empty, because the mapper looks
   * the binding up by that layout id.
   */
  public static NimMessageItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageItemEmptyBinding bind(@NonNull View view,  Object component) {
    return (NimMessageItemEmptyBinding)ViewDataBinding.bind(component, view, R.layout.nim_message_item_empty);
  }
}
