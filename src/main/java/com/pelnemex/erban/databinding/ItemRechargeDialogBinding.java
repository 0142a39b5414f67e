/*
 * Exposes four views of item_recharge_dialog and the static factories that create or attach a
 * binding for it. Every inflate overload routes to ViewDataBinding.inflateInternal and both bind
 * overloads to ViewDataBinding.bind, each with R.layout.item_recharge_dialog, and the object the
 * library returns is cast to this type. A subclass finds the views and passes them to the
 * protected constructor, which only stores them.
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
 * Base type for item_recharge_dialog.
 */
public abstract class ItemRechargeDialogBinding extends ViewDataBinding {

    /**
     * This field is typed as a plain View, so callers must cast it before using any
     * widget-specific method.
     */
    @NonNull
    public final View itemChargeGold;

    @NonNull
    public final View itemChargeMoney;

    @NonNull
    public final View layer;

    /**
     * Unlike the three fields above, this view is typed as a TextView.
     */
    @NonNull
    public final TextView tvExtraCoins;

    protected ItemRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View itemChargeGold,
        View itemChargeMoney,
        View layer,
        TextView tvExtraCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChargeGold = itemChargeGold;
        this.itemChargeMoney = itemChargeMoney;
        this.layer = layer;
        this.tvExtraCoins = tvExtraCoins;
    }

    @NonNull
    public static ItemRechargeDialogBinding inflate(LayoutInflater inflater) {
        // Resolves to the two-argument overload with the default component, which gives a binding
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; when it is false, root is only
        // used to build layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeDialogBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRechargeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRechargeDialogBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRechargeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRechargeDialogBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRechargeDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_recharge_dialog);
    }
}
