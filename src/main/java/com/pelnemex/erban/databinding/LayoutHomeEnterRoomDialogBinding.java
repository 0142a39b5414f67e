/*
 * Binding type for layout_home_enter_room_dialog, which exposes no view fields. The protected
 * constructor only forwards to ViewDataBinding. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and pass through to the deprecated overloads. Those cast the
 * result of ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id.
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
 * Base type for layout_home_enter_room_dialog.
 */
public abstract class LayoutHomeEnterRoomDialogBinding extends ViewDataBinding {

    /**
     * With no named views, the root and field count are all the superclass receives.
     */
    protected LayoutHomeEnterRoomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutHomeEnterRoomDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeEnterRoomDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeEnterRoomDialogBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id given is this type's own layout.
        return (LayoutHomeEnterRoomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_enter_room_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutHomeEnterRoomDialogBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Since the root passed is null, no container's layout params are applied.
        return (LayoutHomeEnterRoomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_enter_room_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutHomeEnterRoomDialogBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeEnterRoomDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view has to be the root of a layout_home_enter_room_dialog tree.
        return (LayoutHomeEnterRoomDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_home_enter_room_dialog);
    }
}
