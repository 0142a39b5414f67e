/*
 * Entry points that create or attach a binding for layout dialog_city_wheel. Each convenience
 * overload fills in DataBindingUtil's default component and delegates. Every path ends in
 * ViewDataBinding.inflateInternal for new views or ViewDataBinding.bind for existing ones, and the
 * result is cast to this type.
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
 * Base type for dialog_city_wheel.
 */
public abstract class DialogCityWheelBinding extends ViewDataBinding {

    /**
     * Holds no view fields, so only the base state is set up.
     */
    protected DialogCityWheelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCityWheelBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCityWheelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCityWheelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding made for this layout id extends this type; otherwise
        // a ClassCastException is thrown here.
        return (DialogCityWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_city_wheel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogCityWheelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent the root is not attached, and the caller must add it to a container.
        return (DialogCityWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_city_wheel, null, false, bindingComponent);
    }

    @NonNull
    public static DialogCityWheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCityWheelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The lookup is keyed by this layout id, so the view must come from dialog_city_wheel.
        return (DialogCityWheelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_city_wheel);
    }
}
