/*
 * Holds typed references to the views of the main_tab_layout resource: a LinearLayoutCompat
 * container, two MainTab views and one MainRedPointTab. Callers obtain an instance only through
 * the static inflate or bind factories. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.main_tab_layout, and the concrete subclass then fills the final fields through the
 * protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norroro.mobile.widget.MainRedPointTab;
import com.norroro.mobile.widget.MainTab;
import com.lmlite.mobile.R;

public abstract class MainTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MainTab acrossTab;

  @NonNull
  public final MainTab meTab;

  @NonNull
  public final MainRedPointTab msgTab;

  /**
   * Receives views the subclass has already located. The fields are final, so these references
   * stay fixed for the binding's lifetime. _localFieldCount goes to ViewDataBinding, which sizes
   * its array of observed-field listeners from it.
   */
  protected MainTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, MainTab acrossTab, MainTab meTab, MainRedPointTab msgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.acrossTab = acrossTab;
    this.meTab = meTab;
    this.msgTab = msgTab;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // With a null parent and attachToRoot false, the root's layout_* attributes are not resolved
    // against any parent, and the caller must add the returned root view to the hierarchy itself.
    return (MainTabLayoutBinding)ViewDataBinding.<MainTabLayoutBinding>inflateInternal(inflater, R.layout.main_tab_layout, null, false, component);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,  Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root at once;
    // with a null root, attachToRoot has no effect.
    return (MainTabLayoutBinding)ViewDataBinding.<MainTabLayoutBinding>inflateInternal(inflater, R.layout.main_tab_layout, root, attachToRoot, component);
  }

  /**
   * The view must carry the tag that data binding writes when inflating this layout. The mapper
   * looks the binding up by R.layout.main_tab_layout and rejects a view from any other layout.
   */
  public static MainTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabLayoutBinding bind(@NonNull View view,  Object component) {
    return (MainTabLayoutBinding)ViewDataBinding.bind(component, view, R.layout.main_tab_layout);
  }
}
