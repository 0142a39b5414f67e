/*
 * Exposes activity_main's ivStartBroadcast ImageView and two FrameLayouts, mainFragment and
 * mainTabLayout, as final fields filled once by the constructor. The static inflate and bind
 * methods build instances. Those without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand
 * R.layout.activity_main to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStartBroadcast;

    @NonNull
    public final FrameLayout mainFragment;

    @NonNull
    public final FrameLayout mainTabLayout;

    /**
     * Receives the views already cast by the subclass; _localFieldCount, the number of observed
     * local fields, is 0 for it.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStartBroadcast,
        FrameLayout mainFragment,
        FrameLayout mainTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStartBroadcast = ivStartBroadcast;
        this.mainFragment = mainFragment;
        this.mainTabLayout = mainTabLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passing attachToRoot true adds the new view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Builds the view with no parent, as the one-argument inflate does.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Valid only for a root view inflated from activity_main, whose layout tag picks this
        // type.
        return (ActivityMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
}
