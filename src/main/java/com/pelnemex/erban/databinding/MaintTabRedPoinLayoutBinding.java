/*
 * Exposes the two views of maint_tab_red_poin_layout, a MainTab and a TextView, as final fields.
 * The static inflate and bind factories resolve that layout id through ViewDataBinding,
 * substituting DataBindingUtil's default component when none is passed. The concrete subclass
 * supplies the located views through the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norroro.mobile.widget.MainTab;
import com.lmlite.mobile.R;

public abstract class MaintTabRedPoinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MainTab tab;

  @NonNull
  public final TextView text;

  /**
   * Keeps the two views handed over by the subclass. The local field count is passed straight to
   * ViewDataBinding.
   */
  protected MaintTabRedPoinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainTab tab, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.text = text;
  }

  @NonNull
  public static MaintTabRedPoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaintTabRedPoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // With a null parent, the inflated root's layout parameters are not generated from any
    // ViewGroup.
    return (MaintTabRedPoinLayoutBinding)ViewDataBinding.<MaintTabRedPoinLayoutBinding>inflateInternal(inflater, R.layout.maint_tab_red_poin_layout, null, false, component);
  }

  @NonNull
  public static MaintTabRedPoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaintTabRedPoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object component) {
    // If attachToRoot is true and root is non-null, the new view is added to root during
    // inflation.
    return (MaintTabRedPoinLayoutBinding)ViewDataBinding.<MaintTabRedPoinLayoutBinding>inflateInternal(inflater, R.layout.maint_tab_red_poin_layout, root, attachToRoot, component);
  }

  /**
   * Works only on a view already tagged by data binding for maint_tab_red_poin_layout; the lookup
   * is keyed by that layout id.
   */
  public static MaintTabRedPoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintTabRedPoinLayoutBinding bind(@NonNull View view,  Object component) {
    return (MaintTabRedPoinLayoutBinding)ViewDataBinding.bind(component, view, R.layout.maint_tab_red_poin_layout);
  }
}
