/*
 * Exposes the two views of the activity_system_notice layout, held in final fields a and b, and
 * provides the static inflate and bind factories for that layout. Each factory without a component
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its counterpart. The counterpart
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_system_notice and casts the result to this type.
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
 * Base type for activity_system_notice.
 */
public abstract class ActivitySystemNoticeBinding extends ViewDataBinding {

    /**
     * Declared as a RecyclerView, and set once by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView a;

    /**
     * Declared as an AppToolBar, and set once by the constructor.
     */
    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar b;

    /**
     * Receives the views that a subclass found in the inflated tree, in the order a, b, and stores
     * them unchanged.
     */
    protected ActivitySystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView a,
        com.juxiao.androidx.widget.AppToolBar b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root of the layout is created without a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // params.
        return (ActivitySystemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNoticeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivitySystemNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_notice, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySystemNoticeBinding bind(@NonNull View view) {
        // Binds an existing activity_system_notice root view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNoticeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivitySystemNoticeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_system_notice);
    }
}
