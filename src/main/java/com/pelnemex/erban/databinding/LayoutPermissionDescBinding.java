/*
 * Static factories that build the binding for layout_permission_desc. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.layout_permission_desc, and both bind paths end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Views are reached through getRoot(), since no view fields
 * are declared.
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
 * Base type for layout_permission_desc.
 */
public abstract class LayoutPermissionDescBinding extends ViewDataBinding {

    /**
     * The count passed up is how many observed fields ViewDataBinding tracks for the subclass;
     * LayoutPermissionDescBindingImpl passes 0.
     */
    protected LayoutPermissionDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutPermissionDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPermissionDescBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPermissionDescBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutPermissionDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_permission_desc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutPermissionDescBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // This is the path for callers with no parent, and the tree comes back detached.
        return (LayoutPermissionDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_permission_desc, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutPermissionDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPermissionDescBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so a binding of another class created for this layout
        // id throws ClassCastException.
        return (LayoutPermissionDescBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_permission_desc);
    }
}
