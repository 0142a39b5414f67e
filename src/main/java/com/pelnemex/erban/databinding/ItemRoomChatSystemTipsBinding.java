/*
 * Gives typed access to the content text view of the item_room_chat_system_tips layout, with
 * factories that inflate the layout or wrap an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate onward. The component-taking overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. They cast the
 * result to this abstract type.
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
 * Base type for item_room_chat_system_tips.
 */
public abstract class ItemRoomChatSystemTipsBinding extends ViewDataBinding {

    /**
     * Final; refers to the same text view for the binding's whole life.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Passes the first three arguments straight to ViewDataBinding, then keeps the text view.
     */
    protected ItemRoomChatSystemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemRoomChatSystemTipsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatSystemTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root is used only to produce layout params for the inflated
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSystemTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomChatSystemTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_system_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSystemTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (ItemRoomChatSystemTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_system_tips, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatSystemTipsBinding bind(@NonNull View view) {
        // The view must come from this layout, because bind is keyed by this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSystemTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatSystemTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_system_tips);
    }
}
