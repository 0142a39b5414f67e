/*
 * Hands out typed bindings for activity_lab, whose base type holds no view fields. The two short
 * inflate overloads and the one-argument bind fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_lab.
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
 * Base type for activity_lab.
 */
public abstract class ActivityLabBinding extends ViewDataBinding {

    /**
     * The count is the number of observed local fields; the generated subclass passes 0.
     */
    protected ActivityLabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLabBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLabBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a binding of this type; attachToRoot true
        // adds the inflated view to root.
        return (ActivityLabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityLabBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityLabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLabBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view should be the root of an activity_lab inflation, since its layout tag decides
        // which binding is built.
        return (ActivityLabBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_lab);
    }
}
