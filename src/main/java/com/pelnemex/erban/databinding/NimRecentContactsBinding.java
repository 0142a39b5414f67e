/*
 * Gives typed access to four views of nim_recent_contacts: an ImageView, a RecyclerView, a
 * SwipeRefreshLayout and a StatusLayout. The root layout is not among them. Every factory method
 * resolves R.layout.nim_recent_contacts through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The concrete subclass hands the located views to the protected
 * constructor, which fixes them in final fields.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norroro.mobile.view.StatusLayout;
import com.lmlite.mobile.R;

public abstract class NimRecentContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Keeps the four views the subclass located; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected NimRecentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inviteIcon, RecyclerView list, SwipeRefreshLayout refreshLayout,
      StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteIcon = inviteIcon;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // With a null parent, the root's layout_* attributes are not turned into layout parameters,
    // and the caller must add the returned view itself.
    return (NimRecentContactsBinding)ViewDataBinding.<NimRecentContactsBinding>inflateInternal(inflater, R.layout.nim_recent_contacts, null, false, component);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root as part
    // of inflation.
    return (NimRecentContactsBinding)ViewDataBinding.<NimRecentContactsBinding>inflateInternal(inflater, R.layout.nim_recent_contacts, root, attachToRoot, component);
  }

  /**
   * The view must carry data binding's tag for nim_recent_contacts, since the mapper looks the
   * binding up by that layout id.
   */
  public static NimRecentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimRecentContactsBinding bind(@NonNull View view,  Object component) {
    return (NimRecentContactsBinding)ViewDataBinding.bind(component, view, R.layout.nim_recent_contacts);
  }
}
