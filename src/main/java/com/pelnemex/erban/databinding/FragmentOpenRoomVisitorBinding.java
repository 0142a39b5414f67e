/*
 * Entry points that build a fragment_open_room_visitor binding, either by inflating the layout or
 * by binding a view already in place. Each short overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that takes an explicit component. That overload
 * passes R.layout.fragment_open_room_visitor to ViewDataBinding and casts the result to this type.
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
 * Base type for fragment_open_room_visitor.
 */
public abstract class FragmentOpenRoomVisitorBinding extends ViewDataBinding {

    /**
     * The layout has no id views, so the constructor forwards only the component, the root and the
     * count of observed fields.
     */
    protected FragmentOpenRoomVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentOpenRoomVisitorBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attach, so no parent layout params are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOpenRoomVisitorBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach choice through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenRoomVisitorBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout id maps to a subclass of this type.
        return (FragmentOpenRoomVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_room_visitor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentOpenRoomVisitorBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentOpenRoomVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_room_visitor, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOpenRoomVisitorBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenRoomVisitorBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_open_room_visitor layout.
        return (FragmentOpenRoomVisitorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_open_room_visitor);
    }
}
