/*
 * Holds the avatar, sex and member-name views of room_invite_list_item_layout, plus the static
 * factories that create or attach a binding for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind with
 * R.layout.room_invite_list_item_layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for room_invite_list_item_layout.
 */
public abstract class RoomInviteListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Typed as plain View, so any widget-specific call on it needs a cast by the caller.
     */
    @NonNull
    public final View sex;

    @NonNull
    public final TextView tvMemberName;

    /**
     * A subclass must pass the views in this order, image, then View, then text; the field types
     * catch a swap only where the types differ.
     */
    protected RoomInviteListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        View sex,
        TextView tvMemberName) {
        // super() must come first, so the base binding state is ready before the fields are
        // filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.sex = sex;
        this.tvMemberName = tvMemberName;
    }

    @NonNull
    public static RoomInviteListItemLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomInviteListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; the binding still describes the
        // inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomInviteListItemLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RoomInviteListItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_invite_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RoomInviteListItemLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RoomInviteListItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_invite_list_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static RoomInviteListItemLayoutBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the layout-keyed lookup to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomInviteListItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RoomInviteListItemLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.room_invite_list_item_layout);
    }
}
