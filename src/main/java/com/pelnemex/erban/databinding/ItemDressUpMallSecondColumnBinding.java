/*
 * Provides the static creation methods for item_dress_up_mall_second_column and carries no view
 * fields. The two inflate overloads without a component and the one-argument bind pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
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
 * Base type for item_dress_up_mall_second_column.
 */
public abstract class ItemDressUpMallSecondColumnBinding extends ViewDataBinding {

    /**
     * ItemDressUpMallSecondColumnBindingImpl calls this with 0 for _localFieldCount, as it watches
     * no observable fields.
     */
    protected ItemDressUpMallSecondColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDressUpMallSecondColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDressUpMallSecondColumnBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; with false, root only shapes
        // the layout params of the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallSecondColumnBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDressUpMallSecondColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_second_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallSecondColumnBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root and false attachToRoot mean the view is returned unattached.
        return (ItemDressUpMallSecondColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_second_column, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDressUpMallSecondColumnBinding bind(@NonNull View view) {
        // For a view that already exists, such as one inflated elsewhere from this layout; nothing
        // new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallSecondColumnBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallSecondColumnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dress_up_mall_second_column);
    }
}
