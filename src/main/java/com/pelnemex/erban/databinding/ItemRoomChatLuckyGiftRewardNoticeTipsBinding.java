/*
 * Gives typed access to the views of the item_room_chat_lucky_gift_reward_notice_tips layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a binding component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The result is cast down to this abstract
 * type, so callers get whatever concrete binding the library returns for the layout.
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
 * Base type for item_room_chat_lucky_gift_reward_notice_tips.
 */
public abstract class ItemRoomChatLuckyGiftRewardNoticeTipsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final, so it always refers to the view the subclass
     * passed in.
     */
    @NonNull
    public final TextView luckyGiftRewardNoticeTipTextView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the text view is whatever the subclass
     * pulled from its bindings array.
     */
    protected ItemRoomChatLuckyGiftRewardNoticeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView luckyGiftRewardNoticeTipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyGiftRewardNoticeTipTextView = luckyGiftRewardNoticeTipTextView;
    }

    @NonNull
    public static ItemRoomChatLuckyGiftRewardNoticeTipsBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root's layout params are not resolved against any container,
        // and the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatLuckyGiftRewardNoticeTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatLuckyGiftRewardNoticeTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library builds for this layout id is of this type.
        return (ItemRoomChatLuckyGiftRewardNoticeTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_lucky_gift_reward_notice_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatLuckyGiftRewardNoticeTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatLuckyGiftRewardNoticeTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_lucky_gift_reward_notice_tips, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from this same layout, since bind looks it up by this
     * layout's id.
     */
    @NonNull
    public static ItemRoomChatLuckyGiftRewardNoticeTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatLuckyGiftRewardNoticeTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatLuckyGiftRewardNoticeTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_lucky_gift_reward_notice_tips);
    }
}
