/*
 * Provides static inflate and bind entry points for list_item_gift_wall_count and returns the
 * result cast to this type; no view fields are declared. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_gift_wall_count.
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
 * Base type for list_item_gift_wall_count.
 */
public abstract class ListItemGiftWallCountBinding extends ViewDataBinding {

    /**
     * _localFieldCount sets how many observable objects the base class can track, and the Impl
     * passes 0.
     */
    protected ListItemGiftWallCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemGiftWallCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGiftWallCountBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGiftWallCountBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemGiftWallCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_wall_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemGiftWallCountBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result is detached and no parent
        // layout parameters are applied.
        return (ListItemGiftWallCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_wall_count, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemGiftWallCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGiftWallCountBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view inflated from list_item_gift_wall_count; the layout id tells the base
        // class which binding to build.
        return (ListItemGiftWallCountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_gift_wall_count);
    }
}
