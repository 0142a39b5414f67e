/*
 * Gives callers a typed handle on the home_list_item_empty layout, obtained either by inflating
 * the layout or by attaching to a view tree that was already inflated from it. The four inflate
 * overloads and two bind overloads all end in one of the deprecated versions, which hand
 * R.layout.home_list_item_empty to ViewDataBinding and cast what comes back. The other overloads
 * only fill in the default binding component from DataBindingUtil. No child views are exposed, so
 * the handle holds only the state kept by ViewDataBinding itself.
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
 * Base type for home_list_item_empty.
 */
public abstract class HomeListItemEmptyBinding extends ViewDataBinding {

    protected HomeListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeListItemEmptyBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the result is a detached view that has no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeListItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeListItemEmptyBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeListItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_item_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HomeListItemEmptyBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (HomeListItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_list_item_empty, null, false, bindingComponent);
    }

    @NonNull
    public static HomeListItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeListItemEmptyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (HomeListItemEmptyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.home_list_item_empty);
    }
}
