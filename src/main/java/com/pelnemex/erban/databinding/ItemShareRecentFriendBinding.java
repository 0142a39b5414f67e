/*
 * Declares the typed binding for item_share_recent_friend and exposes three child views: two
 * ImageViews and a TextView. The protected constructor stores the views that the subclass looks up
 * by id, each in a final field. The factory methods without a component use DataBindingUtil's
 * default component, then call inflateInternal or ViewDataBinding.bind with this layout id and
 * cast to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_share_recent_friend.
 */
public abstract class ItemShareRecentFriendBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivSelectedState;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The parameter order ivAvatar, ivSelectedState, tvName must match the order in which the
     * subclass passes bindings[1] to bindings[3].
     */
    protected ItemShareRecentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivAvatar, android.widget.ImageView ivSelectedState, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivSelectedState = ivSelectedState;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemShareRecentFriendBinding inflate(LayoutInflater inflater) {
        // Forwards with no parent and no attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareRecentFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot picks between adding the view to root and using root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareRecentFriendBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or below, and the layout id guarantees the cast.
        return (ItemShareRecentFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_recent_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemShareRecentFriendBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent leaves the layout_ attributes of the root element unapplied until the view
        // is placed.
        return (ItemShareRecentFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_recent_friend, null, false, bindingComponent);
    }

    @NonNull
    public static ItemShareRecentFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareRecentFriendBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Requires a view inflated from item_share_recent_friend.
        return (ItemShareRecentFriendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_share_recent_friend);
    }
}
