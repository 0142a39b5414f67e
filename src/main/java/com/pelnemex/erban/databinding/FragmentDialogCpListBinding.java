/*
 * Holds direct references to the views of the fragment_dialog_cp_list layout, so callers can use
 * them without looking views up. inflate builds the view tree from that layout, and bind wraps a
 * tree already built from it. The overloads without a component argument supply the default
 * binding component and delegate to the deprecated forms, which call ViewDataBinding. The concrete
 * subclass fills the fields once, in its constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norroro.mobile.view.StatusLayout;
import com.lmlite.mobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDialogCpListBinding extends ViewDataBinding {

  /**
   * In this layout, contentContainer is a FrameLayout, while the root is a LinearLayoutCompat that
   * the subclass keeps privately.
   */
  public final FrameLayout contentContainer;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView emptyTipTextView;

  /**
   * Filled from the view with id iv_rule, so the field name and the id differ.
   */
  public final ImageView rulesImageView;

  /**
   * A StatusLayout filled from the view with id super_gift_container.
   */
  public final StatusLayout superGiftContainer;

  /**
   * A subclass must pass the views in exactly this parameter order, because each one is stored
   * straight into the matching field.
   */
  protected FragmentDialogCpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, AppCompatTextView emptyTipTextView,
      ImageView rulesImageView, StatusLayout superGiftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyTipTextView = emptyTipTextView;
    this.rulesImageView = rulesImageView;
    this.superGiftContainer = superGiftContainer;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * to a container.
   */
  public static FragmentDialogCpListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root only supplies layout
   * params.
   */
  public static FragmentDialogCpListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCpListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentDialogCpListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_cp_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDialogCpListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentDialogCpListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_cp_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_dialog_cp_list, because that layout
   * id decides which binding is built.
   */
  public static FragmentDialogCpListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCpListBinding bind(View view, Object component) {
    return (FragmentDialogCpListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_cp_list);
  }
}
