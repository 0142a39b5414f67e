/*
 * Holds typed handles to the views of list_item_online_user and the static factories that create
 * them. Each inflate and bind overload ends in one ViewDataBinding call with
 * R.layout.list_item_online_user and casts the result to this type. When no component is passed,
 * it fills in DataBindingUtil.getDefaultComponent(). The handles are final and set once by the
 * protected constructor, which a subclass calls with views it has already located.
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
 * Base type for list_item_online_user.
 */
public abstract class ListItemOnlineUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivLv;

    @NonNull
    public final ImageView ivMl;

    @NonNull
    public final ImageView ivRule;

    /**
     * nick and userGender are typed as plain View, so callers must cast them to reach any
     * type-specific method.
     */
    @NonNull
    public final View nick;

    @NonNull
    public final ImageView onlineUserInRoomStatusView;

    @NonNull
    public final View userGender;

    /**
     * Five of the views are ImageView and two are View, so passing two of the same type in swapped
     * order still compiles; the parameter order here is the contract with subclasses.
     */
    protected ListItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        ImageView ivLevel,
        ImageView ivLv,
        ImageView ivMl,
        ImageView ivRule,
        View nick,
        ImageView onlineUserInRoomStatusView,
        View userGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivLevel = ivLevel;
        this.ivLv = ivLv;
        this.ivMl = ivMl;
        this.ivRule = ivRule;
        this.nick = nick;
        this.onlineUserInRoomStatusView = onlineUserInRoomStatusView;
        this.userGender = userGender;
    }

    @NonNull
    public static ListItemOnlineUserBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemOnlineUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemOnlineUserBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemOnlineUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_online_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemOnlineUserBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemOnlineUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_online_user, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemOnlineUserBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemOnlineUserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemOnlineUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_online_user);
    }
}
