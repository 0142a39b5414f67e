/*
 * Holds three final View references a, b and c for item_dress_up_mall_home_column, all set once in
 * the constructor. Creation goes through static overloads: those without a component pass
 * DataBindingUtil.getDefaultComponent(), and the two deprecated ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_dress_up_mall_home_column and cast the result.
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
 * Base type for item_dress_up_mall_home_column.
 */
public abstract class ItemDressUpMallHomeColumnBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers get no widget-specific methods without their own cast;
     * ItemDressUpMallHomeColumnBindingImpl fills a, b and c from bindings slots 1, 2 and 3.
     */
    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    protected ItemDressUpMallHomeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View a, View b, View c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static ItemDressUpMallHomeColumnBinding inflate(LayoutInflater inflater) {
        // Ends in the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDressUpMallHomeColumnBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallHomeColumnBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDressUpMallHomeColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_home_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallHomeColumnBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallHomeColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_home_column, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDressUpMallHomeColumnBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy instead of inflating a new one; the view is expected to
        // come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallHomeColumnBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallHomeColumnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dress_up_mall_home_column);
    }
}
