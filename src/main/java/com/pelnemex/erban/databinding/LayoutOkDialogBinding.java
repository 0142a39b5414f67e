/*
 * Supplies the ways to get a binding for layout_ok_dialog. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_ok_dialog, and each bind overload reaches
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given. No view fields exist here, so views come from getRoot().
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
 * Base type for layout_ok_dialog.
 */
public abstract class LayoutOkDialogBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * LayoutOkDialogBindingImpl passes 0, so nothing is observed.
     */
    protected LayoutOkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutOkDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOkDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOkDialogBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutOkDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ok_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutOkDialogBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutOkDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ok_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutOkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOkDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts whatever binding the lookup builds for this layout; a different type throws
        // ClassCastException.
        return (LayoutOkDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_ok_dialog);
    }
}
