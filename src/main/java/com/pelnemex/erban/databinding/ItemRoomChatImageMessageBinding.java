/*
 * Wraps item_room_chat_image_message with its single image view and static factories for the
 * binding. Inflation goes through ViewDataBinding.inflateInternal and binding an existing tree
 * goes through ViewDataBinding.bind, both keyed by R.layout.item_room_chat_image_message. The
 * library chooses the concrete binding, and the result is cast to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_room_chat_image_message.
 */
public abstract class ItemRoomChatImageMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemChatRoomImageMessageImageView;

    /**
     * Only stores the image view a subclass found; _localFieldCount is passed to the base class as
     * is.
     */
    protected ItemRoomChatImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemChatRoomImageMessageImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChatRoomImageMessageImageView = itemChatRoomImageMessageImageView;
    }

    @NonNull
    public static ItemRoomChatImageMessageBinding inflate(LayoutInflater inflater) {
        // Uses the default component and no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatImageMessageBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the new tree is added to it.
        return (ItemRoomChatImageMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_image_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatImageMessageBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatImageMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_image_message, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatImageMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatImageMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Does the same lookup as bind(view), but with an explicit component instead of the
        // default one.
        return (ItemRoomChatImageMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_image_message);
    }
}
