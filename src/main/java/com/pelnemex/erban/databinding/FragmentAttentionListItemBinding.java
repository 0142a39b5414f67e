/*
 * A typed handle for fragment_attention_list_item that keeps five views in public final fields set
 * once by the protected constructor, including the root ConstraintLayout as rootLayout. Each
 * inflate and bind overload routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_attention_list_item and casts the result. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The deprecated overloads take that component as a
 * plain Object.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.view.AttentionView;
import com.norroro.mobile.view.FindDynamicView;
import com.norroro.mobile.view.VipExclusiveTextView;
import com.lmlite.mobile.R;

public abstract class FragmentAttentionListItemBinding extends ViewDataBinding {
  public final AttentionView avView;

  public final DrawableTextView dtCancelView;

  public final FindDynamicView fdView;

  public final VipExclusiveTextView nicknameTextView;

  public final ConstraintLayout rootLayout;

  /**
   * The parameters are positional and follow the field order. All five have distinct types, so
   * passing two of them in swapped positions fails to compile instead of binding the wrong views.
   */
  protected FragmentAttentionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttentionView avView, DrawableTextView dtCancelView, FindDynamicView fdView,
      VipExclusiveTextView nicknameTextView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avView = avView;
    this.dtCancelView = dtCancelView;
    this.fdView = fdView;
    this.nicknameTextView = nicknameTextView;
    // rootLayout is the layout's root view, so it is the same object returned by getRoot().
    this.rootLayout = rootLayout;
  }

  public static FragmentAttentionListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params, and the item view is not added to
    // it. With true, LayoutInflater adds it at once.
    return (FragmentAttentionListItemBinding)inflateInternal(inflater, R.layout.fragment_attention_list_item, root, attachToRoot, component);
  }

  public static FragmentAttentionListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionListItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the view is
    // added somewhere.
    return (FragmentAttentionListItemBinding)inflateInternal(inflater, R.layout.fragment_attention_list_item, null, false, component);
  }

  public static FragmentAttentionListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionListItemBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (FragmentAttentionListItemBinding)bind(component, view, R.layout.fragment_attention_list_item);
  }
}
