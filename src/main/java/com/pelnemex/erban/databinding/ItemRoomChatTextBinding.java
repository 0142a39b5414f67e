/*
 * Gives typed access to the vip_exclusive_text_view text view of the item_room_chat_text layout,
 * with factories to inflate the layout or bind an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and hand off to the component-taking overloads. These call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They cast the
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
 * Base type for item_room_chat_text.
 */
public abstract class ItemRoomChatTextBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the subclass supplies it from slot 1 of its bindings array.
     */
    @NonNull
    public final TextView vipExclusiveTextView;

    /**
     * Hands the component, root and field count to ViewDataBinding, then keeps the view.
     */
    protected ItemRoomChatTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView vipExclusiveTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipExclusiveTextView = vipExclusiveTextView;
    }

    @NonNull
    public static ItemRoomChatTextBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatTextBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root gives layout params; attachToRoot true also adds the inflated root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatTextBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomChatTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatTextBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Matches the four-argument form called with a null root and attachToRoot false.
        return (ItemRoomChatTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_text, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatTextBinding bind(@NonNull View view) {
        // Requires a view from this layout, since bind is looked up by this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatTextBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_text);
    }
}
