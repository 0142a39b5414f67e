/*
 * Gives typed access to five views of the item_room_chat_user layout, with static factories for
 * inflating it or binding an existing view. The views are a HeadWearView, a
 * ChatMessageBubbleLayout, a VipExclusiveTextView, an ImageView and a TextView. Every overload
 * without a component inserts DataBindingUtil.getDefaultComponent() and delegates to one that
 * takes a component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. They cast the result to this abstract type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_room_chat_user.
 */
public abstract class ItemRoomChatUserBinding extends ViewDataBinding {

    /**
     * Declared as the app's own HeadWearView class, so the subclass's cast requires that type in
     * the layout.
     */
    @NonNull
    public final com.norroro.mobile.feature.room.common.view.HeadWearView headWearView;

    /**
     * The view with id msg_container, typed as ChatMessageBubbleLayout.
     */
    @NonNull
    public final com.norroro.mobile.view.chatmessagebubblelayout.ChatMessageBubbleLayout msgContainer;

    /**
     * The nickname view, typed as VipExclusiveTextView rather than a plain TextView.
     */
    @NonNull
    public final com.norroro.mobile.view.VipExclusiveTextView nicknameVipExclusiveTextView;

    /**
     * Declared as a plain ImageView, so any ImageView subclass in the layout satisfies the cast.
     */
    @NonNull
    public final ImageView roomRoleImageView;

    @NonNull
    public final TextView wearTextView;

    /**
     * The five views arrive in the same order as slots 1 to 5 of the subclass's bindings array.
     */
    protected ItemRoomChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.norroro.mobile.feature.room.common.view.HeadWearView headWearView,
        com.norroro.mobile.view.chatmessagebubblelayout.ChatMessageBubbleLayout msgContainer,
        com.norroro.mobile.view.VipExclusiveTextView nicknameVipExclusiveTextView,
        ImageView roomRoleImageView,
        TextView wearTextView) {
        // Calls ViewDataBinding first, then stores each view into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.headWearView = headWearView;
        this.msgContainer = msgContainer;
        this.nicknameVipExclusiveTextView = nicknameVipExclusiveTextView;
        this.roomRoleImageView = roomRoleImageView;
        this.wearTextView = wearTextView;
    }

    @NonNull
    public static ItemRoomChatUserBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent; the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only shapes layout params and the inflated root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatUserBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomChatUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatUserBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The same as the four-argument form with a null root and attachToRoot false.
        return (ItemRoomChatUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_user, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatUserBinding bind(@NonNull View view) {
        // Needs a view inflated from this layout, as bind uses this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatUserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_user);
    }
}
