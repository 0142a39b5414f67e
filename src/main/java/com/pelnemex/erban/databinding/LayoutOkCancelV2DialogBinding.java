/*
 * Gives callers the ways to obtain a layout_ok_cancel_v2_dialog binding. The inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent(). No view
 * fields are declared, so callers reach the views through getRoot().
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
 * Base type for layout_ok_cancel_v2_dialog.
 */
public abstract class LayoutOkCancelV2DialogBinding extends ViewDataBinding {

    protected LayoutOkCancelV2DialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutOkCancelV2DialogBinding inflate(LayoutInflater inflater) {
        // With no parent passed, the inflated root stays detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOkCancelV2DialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so root and attachToRoot
        // keep their LayoutInflater meaning: when attachToRoot is true the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOkCancelV2DialogBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout id is this type or a
        // subclass; otherwise ClassCastException is thrown.
        return (LayoutOkCancelV2DialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ok_cancel_v2_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutOkCancelV2DialogBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutOkCancelV2DialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ok_cancel_v2_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutOkCancelV2DialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOkCancelV2DialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutOkCancelV2DialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_ok_cancel_v2_dialog);
    }
}
