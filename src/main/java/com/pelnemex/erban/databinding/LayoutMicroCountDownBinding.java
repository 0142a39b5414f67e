/*
 * Gives callers a typed binding for layout_micro_count_down and exposes no view fields. All
 * factories resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_micro_count_down. If no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied. The result is cast here, so the library's
 * binding for this layout id must extend this class.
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
 * Base type for layout_micro_count_down (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutMicroCountDownBinding extends ViewDataBinding {

    /**
     * Subclasses pass their observed-field count; the one in this package passes 0.
     */
    protected LayoutMicroCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMicroCountDownBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument overload with the default component, so the view gets no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMicroCountDownBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // The subclass works from an array of roots, so the top views are added straight into
        // root; LayoutInflater allows that only with a non-null root and attachToRoot true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMicroCountDownBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null bindingComponent is passed through unchanged.
        return (LayoutMicroCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_micro_count_down, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutMicroCountDownBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (LayoutMicroCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_micro_count_down, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutMicroCountDownBinding bind(@NonNull View view) {
        // Uses the default component so this matches inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMicroCountDownBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The library uses the layout id to decide which binding to create for the view.
        return (LayoutMicroCountDownBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_micro_count_down);
    }
}
