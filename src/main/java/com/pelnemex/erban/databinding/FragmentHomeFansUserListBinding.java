/*
 * Holds the single view reference of the fragment_home_fans_user_list layout, c, declared as an
 * AppToolBar, plus static factories that inflate that layout or attach to an existing copy. The
 * overloads without a component only add DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads pass R.layout.fragment_home_fans_user_list to ViewDataBinding and cast its binding
 * back to this type.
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
 * Base type for fragment_home_fans_user_list.
 */
public abstract class FragmentHomeFansUserListBinding extends ViewDataBinding {

    @NonNull
    public final com.juxiao.androidx.widget.AppToolBar c;

    protected FragmentHomeFansUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.juxiao.androidx.widget.AppToolBar c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
    }

    @NonNull
    public static FragmentHomeFansUserListBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, so inflation uses a null parent and attachToRoot
        // false, and the returned root has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFansUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFansUserListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is of this type; another layout's
        // id would throw a ClassCastException.
        return (FragmentHomeFansUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_fans_user_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFansUserListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentHomeFansUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_fans_user_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeFansUserListBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bound and inflated copies
        // are set up alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFansUserListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentHomeFansUserListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_fans_user_list);
    }
}
