/*
 * Holds the single view reference of the fragment_home_followed_user_list layout, c, declared as
 * an AppToolBar, plus static factories for that layout. inflate creates a new tree and bind
 * attaches to an existing one. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones pass
 * R.layout.fragment_home_followed_user_list to ViewDataBinding and cast the binding it returns to
 * this type.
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
 * Base type for fragment_home_followed_user_list.
 */
public abstract class FragmentHomeFollowedUserListBinding extends ViewDataBinding {

    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar c;

    /**
     * The local field count is forwarded unchanged, and c is stored once in a final field.
     */
    protected FragmentHomeFollowedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.juxiao.androidx.widget.AppToolBar c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
    }

    @NonNull
    public static FragmentHomeFollowedUserListBinding inflate(LayoutInflater inflater) {
        // Reaches the component-taking overload, which inflates with a null parent and
        // attachToRoot false, so the caller attaches the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFollowedUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFollowedUserListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Relies on the binding built for this layout id being of this type; with another layout's
        // id the cast would throw a ClassCastException.
        return (FragmentHomeFollowedUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_followed_user_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFollowedUserListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentHomeFollowedUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_followed_user_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeFollowedUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFollowedUserListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Ties the given view to R.layout.fragment_home_followed_user_list before casting, so the
        // view should come from that layout.
        return (FragmentHomeFollowedUserListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_followed_user_list);
    }
}
