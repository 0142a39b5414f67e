/*
 * Gives typed access to the balance TextView of the view_mine_income layout, along with the entry
 * points that create or attach a binding for it. Every inflate overload funnels into
 * inflateInternal with R.layout.view_mine_income, and every bind overload funnels into
 * ViewDataBinding.bind. Each fills in DataBindingUtil's default component when none is passed, and
 * the result is cast to this type. A subclass hands the found view to the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for view_mine_income (a merge layout: its views are bound from the root children).
 */
public abstract class ViewMineIncomeBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass located by id; it is final, so it
     * points at the same view for the binding's whole life.
     */
    @NonNull
    public final TextView balanceText;

    protected ViewMineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
    }

    @NonNull
    public static ViewMineIncomeBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineIncomeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineIncomeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMineIncomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_income, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMineIncomeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewMineIncomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_income, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMineIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineIncomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewMineIncomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_mine_income);
    }
}
