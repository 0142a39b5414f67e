/*
 * Typed handle to the five views of the activity_user_guard_item layout: an avatar, a nick text, a
 * sex icon, a charm value text and a RecyclerView. The constructor stores the views the subclass
 * has located. The static factories inflate or bind this layout through ViewDataBinding, and the
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

public abstract class ActivityUserGuardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * A plain TextView here, unlike the DrawableTextView used for the charm value in the guardian
   * binding; taken from id charmValue in slot 5.
   */
  @NonNull
  public final TextView charmValue;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView nick;

  /**
   * The RecyclerView inside the item layout, read from id rl_list in slot 4.
   */
  @NonNull
  public final RecyclerView rlList;

  /**
   * Parameters follow field-name order. The implementation supplies them from slots 1, 5, 3, 2 and
   * 4 of its bindings array.
   */
  protected ActivityUserGuardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView charmValue, ImageView ivSex, TextView nick,
      RecyclerView rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.charmValue = charmValue;
    this.ivSex = ivSex;
    this.nick = nick;
    this.rlList = rlList;
  }

  @NonNull
  public static ActivityUserGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. The cast relies on the binding
    // returned for this layout id being of this type.
    return ((ActivityUserGuardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guard_item, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityUserGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached and with no parent, so the caller must add the view itself.
    return ((ActivityUserGuardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guard_item, null, false, component));
  }

  public static ActivityUserGuardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated from this layout.
    return (ActivityUserGuardItemBinding)bind(component, view, R.layout.activity_user_guard_item);
  }
}
