/*
 * Gives typed access to the two views of the item_room_chat_system_gift_tips layout, an
 * AppCompatImageView and a TextView, with static factories for inflating it or binding an existing
 * view. Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms. These reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_room_chat_system_gift_tips.
 */
public abstract class ItemRoomChatSystemGiftTipsBinding extends ViewDataBinding {

    /**
     * Image view of the layout; typed as AppCompatImageView, so the subclass's cast requires that
     * exact class or a subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGiftImage;

    /**
     * Text view of the layout; like the image field, it is final and set only in the constructor.
     */
    @NonNull
    public final TextView vipExclusiveTextView;

    /**
     * The view arguments arrive in the order the subclass reads them from its bindings array,
     * image first and text second.
     */
    protected ItemRoomChatSystemGiftTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivGiftImage,
        TextView vipExclusiveTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftImage = ivGiftImage;
        this.vipExclusiveTextView = vipExclusiveTextView;
    }

    @NonNull
    public static ItemRoomChatSystemGiftTipsBinding inflate(LayoutInflater inflater) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomChatSystemGiftTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated root becomes a child of root or only takes its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSystemGiftTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only if the library maps this layout id to a binding of this type.
        return (ItemRoomChatSystemGiftTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_system_gift_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSystemGiftTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatSystemGiftTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_chat_system_gift_tips, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomChatSystemGiftTipsBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout; the layout id passed to bind must match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomChatSystemGiftTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomChatSystemGiftTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_chat_system_gift_tips);
    }
}
