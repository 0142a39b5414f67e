/*
 * Holds direct references to the views of the fragment_country_room_list layout, so callers can
 * reach them without looking views up. Callers get an instance from inflate, which builds the view
 * tree from that layout, or from bind, which wraps a tree already built from it. The overloads
 * without a component argument fill in the default binding component and delegate to the
 * deprecated forms, which call into ViewDataBinding. The fields are set once, in the constructor,
 * by the concrete subclass.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCountryRoomListBinding extends ViewDataBinding {

  /**
   * Both this and rootContainer are ConstraintLayouts, but only rootContainer is the layout's root
   * view; this one sits inside it.
   */
  public final ConstraintLayout contentContainer;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView emptyTipTextView;

  public final DrawableTextView findMoreCountryView;

  public final ConstraintLayout rootContainer;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order. The
   * two ConstraintLayout parameters share a type, so swapping them would still compile but would
   * point each field at the other view.
   */
  protected FragmentCountryRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainer, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, AppCompatTextView emptyTipTextView,
      DrawableTextView findMoreCountryView, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyTipTextView = emptyTipTextView;
    this.findMoreCountryView = findMoreCountryView;
    this.rootContainer = rootContainer;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied; use the
   * three-argument form when a container is available.
   */
  public static FragmentCountryRoomListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCountryRoomListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false gives a detached tree; with attachToRoot true, the
   * inflated root is added to root as a child.
   */
  @Deprecated
  public static FragmentCountryRoomListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCountryRoomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_room_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCountryRoomListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCountryRoomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_room_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_country_room_list, because that
   * layout id decides which binding is built for it.
   */
  public static FragmentCountryRoomListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryRoomListBinding bind(View view, Object component) {
    return (FragmentCountryRoomListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_country_room_list);
  }
}
