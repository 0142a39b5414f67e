/*
 * Provides the static inflate and bind entry points for timepicker_toolbar. No id-bearing views
 * are exposed, so the binding holds no fields and callers reach the layout through getRoot().
 * Inflation routes to ViewDataBinding.inflateInternal and binding to ViewDataBinding.bind, both
 * keyed by R.layout.timepicker_toolbar.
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
 * Base type for timepicker_toolbar.
 */
public abstract class TimepickerToolbarBinding extends ViewDataBinding {

    /**
     * Passes everything to ViewDataBinding; there are no views to keep.
     */
    protected TimepickerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimepickerToolbarBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimepickerToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; getRoot() still returns the inflated
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerToolbarBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the id is this class's own layout.
        return (TimepickerToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timepicker_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TimepickerToolbarBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TimepickerToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timepicker_toolbar, null, false, bindingComponent);
    }

    @NonNull
    public static TimepickerToolbarBinding bind(@NonNull View view) {
        // The view must be the root of a timepicker_toolbar layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerToolbarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TimepickerToolbarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.timepicker_toolbar);
    }
}
