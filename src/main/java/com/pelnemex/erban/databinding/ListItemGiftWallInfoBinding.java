/*
 * Gives static inflate and bind entry points for list_item_gift_wall_info that return this type,
 * with no view fields of its own. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand
 * R.layout.list_item_gift_wall_info to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result.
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
 * Base type for list_item_gift_wall_info.
 */
public abstract class ListItemGiftWallInfoBinding extends ViewDataBinding {

    /**
     * The field count fixes how many observable objects can be tracked, and the Impl passes 0.
     */
    protected ListItemGiftWallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemGiftWallInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGiftWallInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGiftWallInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated views to root; false uses root only for layout
        // parameters.
        return (ListItemGiftWallInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_wall_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemGiftWallInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemGiftWallInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gift_wall_info, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemGiftWallInfoBinding bind(@NonNull View view) {
        // Reuses a view already inflated from list_item_gift_wall_info instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGiftWallInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemGiftWallInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_gift_wall_info);
    }
}
