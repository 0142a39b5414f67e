/*
 * Wraps activity_layout_base_list in a binding that exposes its RecyclerView, SwipeRefreshLayout
 * and AppToolBar as final fields set once by the constructor. Callers get an instance from an
 * inflate overload, which inflates R.layout.activity_layout_base_list through
 * ViewDataBinding.inflateInternal. They can also use bind, which wraps a view already inflated
 * from that layout. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_layout_base_list.
 */
public abstract class ActivityLayoutBaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBaseList;

    @NonNull
    public final SwipeRefreshLayout srlBaseRefresh;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * The three views arrive already cast by the generated subclass, in the order rvBaseList,
     * srlBaseRefresh, toolbar; _localFieldCount is 0 there.
     */
    protected ActivityLayoutBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvBaseList,
        SwipeRefreshLayout srlBaseRefresh,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBaseList = rvBaseList;
        this.srlBaseRefresh = srlBaseRefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLayoutBaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLayoutBaseListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLayoutBaseListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With root non-null and attachToRoot false, root only supplies layout params and the view
        // stays detached.
        return (ActivityLayoutBaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_base_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityLayoutBaseListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityLayoutBaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_base_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLayoutBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLayoutBaseListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Only a view inflated from activity_layout_base_list carries the layout tag that lets
        // this return the matching binding.
        return (ActivityLayoutBaseListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_layout_base_list);
    }
}
