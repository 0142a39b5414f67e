/*
 * Gives typed access to the two views of list_item_room_black, an ImageView and a TextView, plus
 * factories that inflate or bind that layout. All overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_room_black.
 * Where the caller gives no component, they supply DataBindingUtil.getDefaultComponent().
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
 * Base type for list_item_room_black.
 */
public abstract class ListItemRoomBlackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvUserName;

    /**
     * A subclass passes the views it found in the layout; they are stored once in final fields.
     */
    protected ListItemRoomBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ListItemRoomBlackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRoomBlackBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; the binding is returned either
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomBlackBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil; the cast only works if the
        // layout id resolves to a binding of this type.
        return (ListItemRoomBlackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_black, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemRoomBlackBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemRoomBlackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_black, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRoomBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomBlackBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Maps an already inflated hierarchy of this layout instead of inflating a new one.
        return (ListItemRoomBlackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_room_black);
    }
}
