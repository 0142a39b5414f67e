/*
 * Provides static inflate and bind factories for the fragment_medal_main layout, with no view
 * fields. Each path without a component adds DataBindingUtil.getDefaultComponent() and delegates.
 * The deprecated paths pass R.layout.fragment_medal_main to ViewDataBinding and cast the binding
 * to this type.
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
 * Base type for fragment_medal_main.
 */
public abstract class FragmentMedalMainBinding extends ViewDataBinding {

    /**
     * With no view arguments, the constructor only forwards the component, root and local field
     * count.
     */
    protected FragmentMedalMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMedalMainBinding inflate(LayoutInflater inflater) {
        // Passes through to inflateInternal with a null parent and attachToRoot false, so the root
        // stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMedalMainBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedalMainBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is of this type; with another id
        // it would throw a ClassCastException.
        return (FragmentMedalMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMedalMainBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentMedalMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_main, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMedalMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedalMainBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from
        // R.layout.fragment_medal_main, then casts it.
        return (FragmentMedalMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_medal_main);
    }
}
