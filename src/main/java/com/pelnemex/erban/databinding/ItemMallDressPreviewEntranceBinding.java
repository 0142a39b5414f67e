/*
 * Gives item_mall_dress_preview_entrance a binding type with no view fields, only static inflate
 * and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent. The forms with a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast the
 * result to this type. Callers reach views only through the root returned by the binding.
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
 * Base type for item_mall_dress_preview_entrance.
 */
public abstract class ItemMallDressPreviewEntranceBinding extends ViewDataBinding {

    /**
     * This constructor passes no views, because this type exposes no view fields.
     */
    protected ItemMallDressPreviewEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMallDressPreviewEntranceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallDressPreviewEntranceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root may be null here, and with attachToRoot false the created view is returned
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallDressPreviewEntranceBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast needs this layout ID to resolve to a subclass of this type, or it throws
        // ClassCastException.
        return (ItemMallDressPreviewEntranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_dress_preview_entrance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMallDressPreviewEntranceBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemMallDressPreviewEntranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_dress_preview_entrance, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMallDressPreviewEntranceBinding bind(@NonNull View view) {
        // The view given must be inflated from item_mall_dress_preview_entrance, since the layout
        // ID is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallDressPreviewEntranceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemMallDressPreviewEntranceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_mall_dress_preview_entrance);
    }
}
