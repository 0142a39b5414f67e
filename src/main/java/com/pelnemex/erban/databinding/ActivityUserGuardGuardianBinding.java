/*
 * Typed handle to the views of the activity_user_guard_guardian layout: a background image, an
 * avatar inside a frame, a nickname text in a LinearLayout with a sex icon, a charm value text, a
 * divider and a RecyclerView. Each field is final and is assigned once by the constructor from
 * views the subclass has already located. The static inflate and bind factories resolve this
 * layout id through ViewDataBinding, and the overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class ActivityUserGuardGuardianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View divider;

  /**
   * The implementation binds this from the view with id fl_guardian, so the field name and the XML
   * id differ.
   */
  @NonNull
  public final FrameLayout guardianFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llGuardNick;

  /**
   * Declared as a RecyclerView and taken from the view with id rl_list, which is slot 9 of the
   * implementation's array.
   */
  @NonNull
  public final RecyclerView rlList;

  /**
   * A DrawableTextView rather than a plain TextView, read from id tvCharmValue in slot 4.
   */
  @NonNull
  public final DrawableTextView tvCharmValue;

  @NonNull
  public final TextView tvGuardNick;

  /**
   * Parameters are in field-name order, not layout order. The subclass fills each one from its own
   * slot of the bindings array, for example avatar from slot 3.
   */
  protected ActivityUserGuardGuardianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, View divider, FrameLayout guardianFrame,
      ImageView ivBg, ImageView ivSex, LinearLayout llGuardNick, RecyclerView rlList,
      DrawableTextView tvCharmValue, TextView tvGuardNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.guardianFrame = guardianFrame;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.llGuardNick = llGuardNick;
    this.rlList = rlList;
    this.tvCharmValue = tvCharmValue;
    this.tvGuardNick = tvGuardNick;
  }

  @NonNull
  public static ActivityUserGuardGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuardGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated root's binding cast to this type. With attachToRoot true the inflated
    // tree is also added to root.
    return ((ActivityUserGuardGuardianBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guard_guardian, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityUserGuardGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuardGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: nothing is attached and the root's layout params are not derived
    // from a parent.
    return ((ActivityUserGuardGuardianBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guard_guardian, null, false, component));
  }

  public static ActivityUserGuardGuardianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuardGuardianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view must come from this layout.
    return (ActivityUserGuardGuardianBinding)bind(component, view, R.layout.activity_user_guard_guardian);
  }
}
