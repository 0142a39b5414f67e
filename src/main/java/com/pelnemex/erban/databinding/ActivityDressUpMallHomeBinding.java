/*
 * Abstract binding for activity_dress_up_mall_home that exposes the layout's RecyclerView as a
 * public final field. The concrete subclass resolves that view and passes it up through the
 * protected constructor. The static inflate and bind overloads add DataBindingUtil's default
 * component when the caller gives none, then ask ViewDataBinding to inflate or bind the layout id.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for activity_dress_up_mall_home.
 */
public abstract class ActivityDressUpMallHomeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view with id recycler_view; it is marked NonNull, so
     * the layout must contain that view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityDressUpMallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDressUpMallHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent; attachToRoot decides whether the result is added to it or
     * only takes its layout params.
     */
    @NonNull
    public static ActivityDressUpMallHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDressUpMallHomeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDressUpMallHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_mall_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityDressUpMallHomeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityDressUpMallHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_mall_home, null, false, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityDressUpMallHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDressUpMallHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityDressUpMallHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dress_up_mall_home);
    }
}
