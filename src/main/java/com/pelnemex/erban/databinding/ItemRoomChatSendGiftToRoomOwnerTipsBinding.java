/*
 * Gives typed access to the views of the item_room_chat_send_gift_to_room_owner_tips layout, plus
 * factories that inflate it or wrap an existing view. The short overloads insert
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They then cast
 * the result to this abstract type, relying on the library to return a matching binding for the
 * layout.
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
 * Base type for item_room_chat_send_gift_to_room_owner_tips.
 */
public abstract class ItemRoomChatSendGiftToRoomOwnerTipsBinding extends ViewDataBinding {

    /**
     * Final reference to the layout's content text view, fixed when the binding is built.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Forwards the component, root and local field count to ViewDataBinding before storing the
     * view.
     */
    protected ItemRoomChatSendGiftToRoomOwnerTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemRoomChatSendGiftToRoomOwnerTipsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the caller is responsible for adding the
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatSendGiftToRoomOwnerTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params and the returned root is not
        // yet a child of it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSendGiftToRoomOwnerTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomChatSendGiftToRoomOwnerTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_send_gift_to_room_owner_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSendGiftToRoomOwnerTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false makes this the same as the four-argument form with
        // no parent.
        return (ItemRoomChatSendGiftToRoomOwnerTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_send_gift_to_room_owner_tips, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatSendGiftToRoomOwnerTipsBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, since the lookup uses this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSendGiftToRoomOwnerTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatSendGiftToRoomOwnerTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_send_gift_to_room_owner_tips);
    }
}
