/*
 * Exposes the avatar, ivGender and nick views of list_item_friend as public final fields, which
 * the protected constructor sets once from views a subclass found. Static inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() when none is given. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_friend and cast
 * the result to this type.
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
 * Base type for list_item_friend.
 */
public abstract class ListItemFriendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView ivGender;

    /**
     * Unlike the two ImageView fields this is plain View, so widget-specific calls on it need a
     * cast.
     */
    @NonNull
    public final View nick;

    /**
     * avatar and ivGender share a type, so swapping those two arguments compiles and fills the
     * wrong fields.
     */
    protected ListItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        ImageView ivGender,
        View nick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivGender = ivGender;
        this.nick = nick;
    }

    @NonNull
    public static ListItemFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFriendBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the views to root; false uses root only for layout parameters.
        return (ListItemFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemFriendBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_friend, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemFriendBinding bind(@NonNull View view) {
        // Reuses views already inflated from list_item_friend rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFriendBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemFriendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_friend);
    }
}
