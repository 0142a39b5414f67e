/*
 * Gives typed access to the gift range layout, which exposes no named views beyond the root held
 * by ViewDataBinding. The static inflate and bind overloads that take no component supply
 * DataBindingUtil's default one. They forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's id and cast the result.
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
 * Base type for layout_widget_room_gift_range (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetRoomGiftRangeBinding extends ViewDataBinding {

    /**
     * Takes no views, so subclasses forward only the component, the root and the field count.
     */
    protected LayoutWidgetRoomGiftRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutWidgetRoomGiftRangeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, which leaves the result detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetRoomGiftRangeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomGiftRangeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding made for this layout id is of this type; anything else
        // throws ClassCastException.
        return (LayoutWidgetRoomGiftRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_room_gift_range, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomGiftRangeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetRoomGiftRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_room_gift_range, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetRoomGiftRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomGiftRangeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (LayoutWidgetRoomGiftRangeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_room_gift_range);
    }
}
