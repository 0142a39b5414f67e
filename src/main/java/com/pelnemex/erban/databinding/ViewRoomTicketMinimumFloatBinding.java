/*
 * Supplies the inflate and bind entry points for the view_room_ticket_minimum_float layout, whose
 * binding exposes no child views. Each overload without a component fills in DataBindingUtil's
 * default one and forwards the call. The layout-id calls, inflateInternal and
 * ViewDataBinding.bind, do the work, and the result is cast to this type.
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
 * Base type for view_room_ticket_minimum_float (a merge layout: its views are bound from the root children).
 */
public abstract class ViewRoomTicketMinimumFloatBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 here, since no fields are observed.
     */
    protected ViewRoomTicketMinimumFloatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRoomTicketMinimumFloatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRoomTicketMinimumFloatBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // For a merge layout, LayoutInflater requires a non-null root with attachToRoot true, and
        // the views land inside root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRoomTicketMinimumFloatBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewRoomTicketMinimumFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_room_ticket_minimum_float, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewRoomTicketMinimumFloatBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewRoomTicketMinimumFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_room_ticket_minimum_float, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRoomTicketMinimumFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRoomTicketMinimumFloatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding found for the view is of another type; the view
        // should come from this layout.
        return (ViewRoomTicketMinimumFloatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_room_ticket_minimum_float);
    }
}
