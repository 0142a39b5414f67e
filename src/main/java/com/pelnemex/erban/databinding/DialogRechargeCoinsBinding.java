/*
 * Typed handle to a dialog_recharge_coins view tree with no child view fields. Overloads that omit
 * the component add DataBindingUtil.getDefaultComponent(). They then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast whatever
 * binding the library maps to that id to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_recharge_coins.
 */
public abstract class DialogRechargeCoinsBinding extends ViewDataBinding {

    /**
     * Passes only the component, root and local field count to the parent; there are no views to
     * store.
     */
    protected DialogRechargeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRechargeCoinsBinding inflate(LayoutInflater inflater) {
        // Unattached inflation: no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRechargeCoinsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeCoinsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root still gives layout params but the view is not added to it.
        return (DialogRechargeCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_coins, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRechargeCoinsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogRechargeCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_coins, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRechargeCoinsBinding bind(@NonNull View view) {
        // Used for a view inflated earlier from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeCoinsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogRechargeCoinsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_recharge_coins);
    }
}
