/*
 * Supplies the factory methods for item_dress_up_mall_nothing, a binding type with no view fields.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout id and every bind
 * path in ViewDataBinding.bind, each result cast to this type; the overloads without a component
 * look up DataBindingUtil.getDefaultComponent() first.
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
 * Base type for item_dress_up_mall_nothing.
 */
public abstract class ItemDressUpMallNothingBinding extends ViewDataBinding {

    /**
     * Only passes its arguments on; ItemDressUpMallNothingBindingImpl supplies 0 for
     * _localFieldCount.
     */
    protected ItemDressUpMallNothingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDressUpMallNothingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDressUpMallNothingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root may be null; the four-argument overload passes root and attachToRoot through
        // unchanged to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallNothingBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDressUpMallNothingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_nothing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallNothingBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallNothingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_nothing, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDressUpMallNothingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallNothingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // bindingComponent may be null, as the annotation allows, and is handed to
        // ViewDataBinding.bind as is.
        return (ItemDressUpMallNothingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dress_up_mall_nothing);
    }
}
