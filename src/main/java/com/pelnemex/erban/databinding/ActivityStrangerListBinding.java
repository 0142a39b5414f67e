/*
 * Holds final, typed references to the two views of the activity_stranger_list layout and provides
 * static factories that build a binding for it. The overloads that take no component pass in
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads that do take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_stranger_list and
 * cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_stranger_list.
 */
public abstract class ActivityStrangerListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * Subclasses call this once they have found the views. Both references are final, so they
     * point at the same views for as long as the binding lives.
     */
    protected ActivityStrangerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer,
        AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStrangerListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container. Use the
        // three-argument form when the view will go into a known ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrangerListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStrangerListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is given, it supplies layout params for the inflated root. If attachToRoot is
        // also true, the tree is added to root.
        return (ActivityStrangerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stranger_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityStrangerListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityStrangerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stranger_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityStrangerListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_stranger_list instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStrangerListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityStrangerListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_stranger_list);
    }
}
