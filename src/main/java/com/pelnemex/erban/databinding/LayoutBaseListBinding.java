/*
 * Declares the typed view fields of layout_base_list, a RecyclerView and a SwipeRefreshLayout,
 * together with the static entry points that create a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_base_list, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views, so callers reach
 * them through these fields instead of looking them up by id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lmlite.mobile.R;

/**
 * Base type for layout_base_list.
 */
public abstract class LayoutBaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBaseList;

    @NonNull
    public final SwipeRefreshLayout srlBaseRefresh;

    /**
     * The subclass passes the views it found in this parameter order; they are stored once and
     * never reassigned.
     */
    protected LayoutBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvBaseList,
        SwipeRefreshLayout srlBaseRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBaseList = rvBaseList;
        this.srlBaseRefresh = srlBaseRefresh;
    }

    @NonNull
    public static LayoutBaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBaseListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root lets the inflater apply its layout params, and attachToRoot decides
        // whether the new view is also added to that root.
        return (LayoutBaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutBaseListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return (LayoutBaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_list, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutBaseListBinding bind(@NonNull View view) {
        // Wraps an already inflated layout_base_list hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBaseListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutBaseListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_base_list);
    }
}
