/*
 * Declares the image and text views of item_room_bottom_game along with static factories for the
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both keyed by R.layout.item_room_bottom_game. The library decides which
 * concrete binding to create, and the result is cast to this type.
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
 * Base type for item_room_bottom_game.
 */
public abstract class ItemRoomBottomGameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGame;

    @NonNull
    public final android.widget.TextView tvGame;

    /**
     * Only stores the views a subclass has already located; no lookup happens here.
     */
    protected ItemRoomBottomGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivGame,
        android.widget.TextView tvGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame = ivGame;
        this.tvGame = tvGame;
    }

    @NonNull
    public static ItemRoomBottomGameBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, defaultComponent): the tree has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomBottomGameBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomBottomGameBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root inflates without parent layout params; the binding is returned whether or
        // not the tree was attached.
        return (ItemRoomBottomGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_bottom_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomBottomGameBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomBottomGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_bottom_game, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomBottomGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomBottomGameBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view should be the root of an item_room_bottom_game tree, because the lookup is
        // keyed by that layout id.
        return (ItemRoomBottomGameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_bottom_game);
    }
}
