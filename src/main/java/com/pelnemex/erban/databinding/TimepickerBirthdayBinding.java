/*
 * Supplies the static inflate and bind entry points for timepicker_birthday. The binding exposes
 * no id-bearing views, so it has no fields, and only its root is reachable through getRoot().
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both keyed by R.layout.timepicker_birthday.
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
 * Base type for timepicker_birthday.
 */
public abstract class TimepickerBirthdayBinding extends ViewDataBinding {

    /**
     * Forwards straight to ViewDataBinding; there are no view fields to store.
     */
    protected TimepickerBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimepickerBirthdayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimepickerBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; either way getRoot() returns the
        // inflated layout's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerBirthdayBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the layout id is this class's own.
        return (TimepickerBirthdayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timepicker_birthday, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TimepickerBirthdayBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TimepickerBirthdayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timepicker_birthday, null, false, bindingComponent);
    }

    @NonNull
    public static TimepickerBirthdayBinding bind(@NonNull View view) {
        // The view must be the root of a timepicker_birthday layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerBirthdayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TimepickerBirthdayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.timepicker_birthday);
    }
}
