/*
 * Exposes four views of list_item_charge as public final fields and provides static inflate and
 * bind entry points. A subclass finds the views and hands them to the protected constructor, which
 * stores them once after the base constructor runs. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_charge and cast
 * the result.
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
 * Base type for list_item_charge.
 */
public abstract class ListItemChargeBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View itemChargeGold;

    @NonNull
    public final View itemChargeMoney;

    @NonNull
    public final View layer;

    @NonNull
    public final TextView tvExtraCoins;

    /**
     * Three parameters share the type View, so passing them in the wrong order compiles and
     * silently fills the wrong fields.
     */
    protected ListItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ListItemChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChargeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemChargeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_charge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemChargeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns views that are not attached anywhere.
        return (ListItemChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_charge, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemChargeBinding bind(@NonNull View view) {
        // Wraps views already inflated from list_item_charge instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemChargeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemChargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_charge);
    }
}
