/*
 * Holds the single text view of item_room_bottom_game_column and the static factories for its
 * binding. Inflating goes through ViewDataBinding.inflateInternal and binding an existing tree
 * goes through ViewDataBinding.bind, both with R.layout.item_room_bottom_game_column. The
 * library's result is cast to this type.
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
 * Base type for item_room_bottom_game_column.
 */
public abstract class ItemRoomBottomGameColumnBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvColumnText;

    /**
     * Stores the text view a subclass found; _localFieldCount is passed to the base class as the
     * number of observable fields.
     */
    protected ItemRoomBottomGameColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvColumnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvColumnText = tvColumnText;
    }

    @NonNull
    public static ItemRoomBottomGameColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomBottomGameColumnBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomBottomGameColumnBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRoomBottomGameColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_bottom_game_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomBottomGameColumnBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the root gets no parent layout params and the
        // caller must add it to a container.
        return (ItemRoomBottomGameColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_bottom_game_column, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomBottomGameColumnBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomBottomGameColumnBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemRoomBottomGameColumnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_bottom_game_column);
    }
}
