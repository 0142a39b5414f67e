/*
 * Typed handle to the views of the activity_user_info_modify layout. These are a back icon, a save
 * text, an AppToolBar, a layout for the age label, text labels for gender, location, words and
 * online age, a gender arrow icon, a LinearLayoutCompat and a LabelsView. The constructor takes
 * the twelve views its subclass locates and stores each one in a final field. The static factories
 * either inflate this layout or wrap an inflated view through ViewDataBinding, and the overloads
 * without a component forward DataBindingUtil's default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

public abstract class ActivityUserInfoModifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * A RelativeLayout, unlike userInfoModifyGenderLabel, userInfoModifyLocationLabel and
   * userInfoModifyWordsLabel, which are TextViews.
   */
  @NonNull
  public final RelativeLayout userInfoModifyAgeLabel;

  @NonNull
  public final TextView userInfoModifyGenderLabel;

  /**
   * An AppCompatImageView, so it holds a drawable rather than text, unlike the gender label
   * TextView beside it in this class.
   */
  @NonNull
  public final AppCompatImageView userInfoModifyGenderLabelArrow;

  /**
   * LabelsView, the only view in this binding of that type.
   */
  @NonNull
  public final LabelsView userInfoModifyLabelsLayout;

  @NonNull
  public final LinearLayoutCompat userInfoModifyLine;

  @NonNull
  public final TextView userInfoModifyLocationLabel;

  /**
   * The only AppToolBar in this binding.
   */
  @NonNull
  public final AppToolBar userInfoModifyTitle;

  @NonNull
  public final TextView userInfoModifyWordsLabel;

  @NonNull
  public final TextView userOnlineAgeLabel;

  /**
   * Twelve view parameters sorted by field name; the subclass must pass its located views in this
   * order.
   */
  protected ActivityUserInfoModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, TextView leftLabel,
      AppCompatTextView saveText, RelativeLayout userInfoModifyAgeLabel,
      TextView userInfoModifyGenderLabel, AppCompatImageView userInfoModifyGenderLabelArrow,
      LabelsView userInfoModifyLabelsLayout, LinearLayoutCompat userInfoModifyLine,
      TextView userInfoModifyLocationLabel, AppToolBar userInfoModifyTitle,
      TextView userInfoModifyWordsLabel, TextView userOnlineAgeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.leftLabel = leftLabel;
    this.saveText = saveText;
    this.userInfoModifyAgeLabel = userInfoModifyAgeLabel;
    this.userInfoModifyGenderLabel = userInfoModifyGenderLabel;
    this.userInfoModifyGenderLabelArrow = userInfoModifyGenderLabelArrow;
    this.userInfoModifyLabelsLayout = userInfoModifyLabelsLayout;
    this.userInfoModifyLine = userInfoModifyLine;
    this.userInfoModifyLocationLabel = userInfoModifyLocationLabel;
    this.userInfoModifyTitle = userInfoModifyTitle;
    this.userInfoModifyWordsLabel = userInfoModifyWordsLabel;
    this.userOnlineAgeLabel = userOnlineAgeLabel;
  }

  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the result is cast to this type.
    return ((ActivityUserInfoModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_modify, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the caller to attach the view.
    return ((ActivityUserInfoModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_modify, null, false, component));
  }

  public static ActivityUserInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityUserInfoModifyBinding)bind(component, view, R.layout.activity_user_info_modify);
  }
}
