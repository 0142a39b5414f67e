/*
 * A typed handle for fragment_all_online_user_list that holds three views in public final fields:
 * a FrameLayout, a MagicIndicator and a ViewPager2. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout's id and casts the result. The overloads
 * taking no component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAllOnlineUserListBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final MagicIndicator mainIndicator;

  public final ViewPager2 viewPager2;

  /**
   * The views arrive in the order mainIndicator, frameLayout, viewPager2, which differs from the
   * field order. A subclass passes them by position, and each has its own type, so a swap fails to
   * compile.
   */
  protected FragmentAllOnlineUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mainIndicator, FrameLayout frameLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIndicator = mainIndicator;
    this.frameLayout = frameLayout;
    this.viewPager2 = viewPager2;
  }

  public static FragmentAllOnlineUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOnlineUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root, but the returned binding still
    // covers the inflated layout, not root.
    return (FragmentAllOnlineUserListBinding)inflateInternal(inflater, R.layout.fragment_all_online_user_list, root, attachToRoot, component);
  }

  public static FragmentAllOnlineUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOnlineUserListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return (FragmentAllOnlineUserListBinding)inflateInternal(inflater, R.layout.fragment_all_online_user_list, null, false, component);
  }

  public static FragmentAllOnlineUserListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOnlineUserListBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout rather than inflating again.
    return (FragmentAllOnlineUserListBinding)bind(component, view, R.layout.fragment_all_online_user_list);
  }
}
