/*
 * Holds typed handles to five views of list_item_room_normal, an avatar ImageView and four plain
 * Views, with static factories that inflate or bind that layout. The overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_room_normal and
 * cast the result to this type. When no component is passed, they fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for list_item_room_normal.
 */
public abstract class ListItemRoomNormalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View nick;

    /**
     * nick, removeOpration, time and uId are plain View fields, so callers must cast them for any
     * widget-specific call.
     */
    @NonNull
    public final View removeOpration;

    @NonNull
    public final View time;

    @NonNull
    public final View uId;

    /**
     * The four View parameters after avatar share one type, so a swapped pair still compiles; keep
     * this order.
     */
    protected ListItemRoomNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        View nick,
        View removeOpration,
        View time,
        View uId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nick = nick;
        this.removeOpration = removeOpration;
        this.time = time;
        this.uId = uId;
    }

    @NonNull
    public static ListItemRoomNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRoomNormalBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root, if not null, only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomNormalBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemRoomNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemRoomNormalBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with no parent and no attaching.
        return (ListItemRoomNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_normal, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRoomNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomNormalBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemRoomNormalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_room_normal);
    }
}
