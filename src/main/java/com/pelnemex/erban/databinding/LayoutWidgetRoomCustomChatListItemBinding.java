/*
 * Gives typed access to the chat list item layout, whose one reachable view is the TextView
 * dtContent, and supplies static ways to inflate or bind it. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_room_custom_chat_list_item.
 */
public abstract class LayoutWidgetRoomCustomChatListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dtContent;

    /**
     * Subclasses locate the TextView and pass it in; it is stored once and never reassigned.
     */
    protected LayoutWidgetRoomCustomChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtContent = dtContent;
    }

    @NonNull
    public static LayoutWidgetRoomCustomChatListItemBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the returned root is left detached for
        // the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetRoomCustomChatListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomCustomChatListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding made for this layout id is of this type; anything else
        // throws ClassCastException.
        return (LayoutWidgetRoomCustomChatListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_room_custom_chat_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomCustomChatListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetRoomCustomChatListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_room_custom_chat_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetRoomCustomChatListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRoomCustomChatListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout rather than inflating a new one.
        return (LayoutWidgetRoomCustomChatListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_room_custom_chat_list_item);
    }
}
