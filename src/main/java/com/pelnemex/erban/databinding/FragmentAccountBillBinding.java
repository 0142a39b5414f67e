/*
 * A typed handle for the fragment_account_bill layout that exposes five of its views as public
 * final fields, set once by the protected constructor. Each inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_account_bill and casts the
 * result. The overloads without a component supply DataBindingUtil.getDefaultComponent(), which is
 * null unless DataBindingUtil.setDefaultComponent was called.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class FragmentAccountBillBinding extends ViewDataBinding {
  public final DrawableTextView billDateText;

  public final AppCompatTextView emptyView;

  public final AppCompatTextView expensesAndIncomeText;

  public final View line;

  public final RecyclerView recyclerView;

  /**
   * The view parameters come in a fixed order that differs from the field order: emptyView, line,
   * recyclerView, billDateText, expensesAndIncomeText. A subclass passes them by position. Because
   * emptyView and expensesAndIncomeText are both AppCompatTextView, swapping them still compiles
   * but binds each field to the other view.
   */
  protected FragmentAccountBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyView, View line, RecyclerView recyclerView,
      DrawableTextView billDateText, AppCompatTextView expensesAndIncomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.billDateText = billDateText;
    this.expensesAndIncomeText = expensesAndIncomeText;
  }

  public static FragmentAccountBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // root only supplies layout params.
    return (FragmentAccountBillBinding)inflateInternal(inflater, R.layout.fragment_account_bill, root, attachToRoot, component);
  }

  public static FragmentAccountBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBillBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root element's layout_ attributes produce no LayoutParams, so the
    // caller supplies them when adding the view.
    return (FragmentAccountBillBinding)inflateInternal(inflater, R.layout.fragment_account_bill, null, false, component);
  }

  public static FragmentAccountBillBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBillBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentAccountBillBinding)bind(component, view, R.layout.fragment_account_bill);
  }
}
