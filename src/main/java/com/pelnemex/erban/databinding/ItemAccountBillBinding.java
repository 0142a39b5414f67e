/*
 * Typed handle for the item_account_bill layout that exposes its two image views and four text
 * views as final fields. Callers get an instance through inflate, which builds the views from
 * R.layout.item_account_bill, or through bind on an existing root. In both paths the
 * non-deprecated overloads supply the default binding component and forward to the deprecated ones
 * that call ViewDataBinding. The fields are filled once, by the constructor, from views the
 * subclass has already found, so callers read them directly instead of searching the tree.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_account_bill.
 */
public abstract class ItemAccountBillBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    /**
     * The views arrive after the local field count in the same order as the fields and are stored
     * as given, so a subclass must pass views of the declared types in that order.
     */
    protected ItemAccountBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCategoryIcon,
        ImageView ivGiftIcon,
        TextView tvAmount,
        TextView tvCategoryName,
        TextView tvDesc,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryIcon = ivCategoryIcon;
        this.ivGiftIcon = ivGiftIcon;
        this.tvAmount = tvAmount;
        this.tvCategoryName = tvCategoryName;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemAccountBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountBillBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountBillBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding ViewDataBinding builds for this layout is an
        // ItemAccountBillBinding; any other type fails with ClassCastException.
        return (ItemAccountBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAccountBillBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemAccountBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account_bill, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAccountBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountBillBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemAccountBillBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_account_bill);
    }
}
