/*
 * Typed handle to the views of the activity_user_info layout. These are an AppBarLayout with a
 * collapsing toolbar, a looping view pager and its indicator, header and summary views, a content
 * frame, a send-message text, an image and text in a layout for giving gifts, an effect view, two
 * toolbars, a banned hint, a menu container and several FrameLayout containers. The constructor
 * stores twenty-three views that the subclass has located, and the static inflate and bind
 * factories resolve this layout id through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.juxiao.androidx.widget.AppToolBar;
import com.juxiao.androidx.widget.DrawableTextView;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.norroro.mobile.view.UserInfoHeaderView;
import com.norroro.mobile.view.usersummaryinfo.UserSummaryInfoView;
import com.norroro.mobile.widget.effect.EffectView;
import com.lmlite.mobile.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * The AppBarLayout in slot 1 of the implementation, the first slot after the CoordinatorLayout
   * root.
   */
  @NonNull
  public final AppBarLayout ablHomeHead;

  /**
   * CollapsingToolbarLayout taken from slot 2, id ctl_home_toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout ctlHomeToolbar;

  @NonNull
  public final DrawableTextView dtSendMsg;

  /**
   * EffectView taken from slot 15, id effect_view.
   */
  @NonNull
  public final EffectView effectView;

  @NonNull
  public final FrameLayout findContainer;

  @NonNull
  public final FrameLayout followContainer;

  @NonNull
  public final TextView followTvView;

  @NonNull
  public final ImageView imgGiveGift;

  /**
   * Pager indicator of a custom shape from the same library as the looping pager, taken from slot
   * 5.
   */
  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final RelativeLayout layoutGiveGift;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * The field name keeps the m prefix of its XML id, mLoopViewPagerLayout; taken from slot 4.
   */
  @NonNull
  public final LoopingViewPager mLoopViewPagerLayout;

  @NonNull
  public final LinearLayoutCompat menuContainer;

  @NonNull
  public final FrameLayout privateChatContainer;

  @NonNull
  public final FrameLayout roomContainer;

  /**
   * AndroidX Toolbar, separate from the AppToolBar in the toolbar field; taken from slot 7, id
   * tb_hf_title.
   */
  @NonNull
  public final Toolbar tbHfTitle;

  /**
   * AppToolBar widget taken from slot 16.
   */
  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvBannedHint;

  @NonNull
  public final DrawableTextView tvTodayVisit;

  @NonNull
  public final TextView txtGiveGift;

  @NonNull
  public final UserInfoHeaderView userInfoHeaderView;

  @NonNull
  public final UserSummaryInfoView userSummaryInfoView;

  /**
   * A FrameLayout taken from id vp_home_content in slot 10.
   */
  @NonNull
  public final FrameLayout vpHomeContent;

  /**
   * The twenty-three view parameters are sorted by field name, which does not match slot order.
   * When editing, keep each cast in the implementation aligned with its parameter position.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablHomeHead, CollapsingToolbarLayout ctlHomeToolbar, DrawableTextView dtSendMsg,
      EffectView effectView, FrameLayout findContainer, FrameLayout followContainer,
      TextView followTvView, ImageView imgGiveGift, CustomShapePagerIndicator indicator,
      RelativeLayout layoutGiveGift, ConstraintLayout ll,
      LoopingViewPager mLoopViewPagerLayout, LinearLayoutCompat menuContainer,
      FrameLayout privateChatContainer, FrameLayout roomContainer, Toolbar tbHfTitle,
      AppToolBar toolbar, AppCompatTextView tvBannedHint, DrawableTextView tvTodayVisit,
      TextView txtGiveGift, UserInfoHeaderView userInfoHeaderView,
      UserSummaryInfoView userSummaryInfoView, FrameLayout vpHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablHomeHead = ablHomeHead;
    this.ctlHomeToolbar = ctlHomeToolbar;
    this.dtSendMsg = dtSendMsg;
    this.effectView = effectView;
    this.findContainer = findContainer;
    this.followContainer = followContainer;
    this.followTvView = followTvView;
    this.imgGiveGift = imgGiveGift;
    this.indicator = indicator;
    this.layoutGiveGift = layoutGiveGift;
    this.ll = ll;
    this.mLoopViewPagerLayout = mLoopViewPagerLayout;
    this.menuContainer = menuContainer;
    this.privateChatContainer = privateChatContainer;
    this.roomContainer = roomContainer;
    this.tbHfTitle = tbHfTitle;
    this.toolbar = toolbar;
    this.tvBannedHint = tvBannedHint;
    this.tvTodayVisit = tvTodayVisit;
    this.txtGiveGift = txtGiveGift;
    this.userInfoHeaderView = userInfoHeaderView;
    this.userSummaryInfoView = userSummaryInfoView;
    this.vpHomeContent = vpHomeContent;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated layout's binding cast to this type. With attachToRoot true the tree is
    // also added to root.
    return ((ActivityUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, so the caller attaches the returned root.
    return ((ActivityUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component));
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
