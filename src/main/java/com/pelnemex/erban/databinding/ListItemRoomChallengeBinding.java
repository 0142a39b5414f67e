/*
 * Binding type for list_item_room_challenge that names no views, so callers reach the layout only
 * through getRoot(). Its static factories inflate or bind that layout by way of ViewDataBinding
 * and cast the result to this type. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for list_item_room_challenge.
 */
public abstract class ListItemRoomChallengeBinding extends ViewDataBinding {

    /**
     * Only the root and the count of observed fields are passed up; there are no view fields to
     * set.
     */
    protected ListItemRoomChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemRoomChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRoomChallengeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root, when not null, only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomChallengeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemRoomChallengeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_challenge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemRoomChallengeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with no parent and no attaching.
        return (ListItemRoomChallengeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_challenge, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRoomChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomChallengeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemRoomChallengeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_room_challenge);
    }
}
