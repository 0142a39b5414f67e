/*
 * Abstract binding for activity_friend_list that exposes three public final fields: a FrameLayout
 * container and two AppToolBar views, one with id toolbar and one with id tv_title. The concrete
 * subclass resolves them and hands them to the protected constructor. The static inflate and bind
 * methods supply DataBindingUtil's default component when it is missing, then let ViewDataBinding
 * inflate or bind the layout id and build the binding.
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

import com.lmlite.mobile.R;

/**
 * Base type for activity_friend_list.
 */
public abstract class ActivityFriendListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Same type as tvTitle but a different view: the subclass fills it from the toolbar id, in
     * slot 2.
     */
    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar toolbar;

    /**
     * Filled from the tv_title id, in slot 3.
     */
    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar tvTitle;

    /**
     * The parameter order container, toolbar, tvTitle matches bindings[1] to bindings[3]. Because
     * the two toolbars share a type, a swap would still compile but would bind the wrong views.
     */
    protected ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container,
        com.juxiao.androidx.widget.AppToolBar toolbar,
        com.juxiao.androidx.widget.AppToolBar tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static ActivityFriendListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null; the library inflates activity_friend_list and returns its
     * binding, which is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityFriendListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityFriendListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_friend_list);
    }
}
