/*
 * Exposes the two text views and the HeadWearView of item_room_chat_follow_owner_tips_message,
 * together with static factories for the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind, each with
 * R.layout.item_room_chat_follow_owner_tips_message. The library chooses the concrete binding, and
 * its result is cast to this type. A subclass locates the three views and passes them to the
 * protected constructor, which only stores them.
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
 * Base type for item_room_chat_follow_owner_tips_message.
 */
public abstract class ItemRoomChatFollowOwnerTipsMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTextView;

    /**
     * A TextView, filled from follow_room_owner_button in the layout.
     */
    @NonNull
    public final TextView followRoomOwnerButton;

    @NonNull
    public final com.norroro.mobile.feature.room.common.view.HeadWearView hwvView;

    /**
     * Stores the views in declaration order; _localFieldCount is passed to the base class
     * unchanged.
     */
    protected ItemRoomChatFollowOwnerTipsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTextView,
        TextView followRoomOwnerButton,
        com.norroro.mobile.feature.room.common.view.HeadWearView hwvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.followRoomOwnerButton = followRoomOwnerButton;
        this.hwvView = hwvView;
    }

    @NonNull
    public static ItemRoomChatFollowOwnerTipsMessageBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatFollowOwnerTipsMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout params; when it is
        // true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatFollowOwnerTipsMessageBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomChatFollowOwnerTipsMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_follow_owner_tips_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatFollowOwnerTipsMessageBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatFollowOwnerTipsMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_follow_owner_tips_message, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatFollowOwnerTipsMessageBinding bind(@NonNull View view) {
        // Builds the binding on an already inflated tree of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatFollowOwnerTipsMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatFollowOwnerTipsMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_follow_owner_tips_message);
    }
}
