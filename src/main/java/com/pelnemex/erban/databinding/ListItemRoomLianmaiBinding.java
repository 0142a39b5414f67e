/*
 * Holds typed handles to four views of list_item_room_lianmai: an avatar ImageView, ckUser, gender
 * and a nickname TextView. Its static factories inflate or bind that layout. Every overload ends
 * in ViewDataBinding with R.layout.list_item_room_lianmai and casts the result to this type,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Base type for list_item_room_lianmai.
 */
public abstract class ListItemRoomLianmaiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    /**
     * ckUser and gender are plain View fields; callers cast them to reach widget-specific methods.
     */
    @NonNull
    public final View ckUser;

    @NonNull
    public final View gender;

    @NonNull
    public final TextView nicknameTextView;

    /**
     * ckUser and gender are both View, so passing them swapped still compiles; the order is the
     * contract with subclasses.
     */
    protected ListItemRoomLianmaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        View ckUser,
        View gender,
        TextView nicknameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ckUser = ckUser;
        this.gender = gender;
        this.nicknameTextView = nicknameTextView;
    }

    @NonNull
    public static ListItemRoomLianmaiBinding inflate(LayoutInflater inflater) {
        // No parent, no attaching, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRoomLianmaiBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomLianmaiBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it.
        return (ListItemRoomLianmaiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_lianmai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemRoomLianmaiBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemRoomLianmaiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_lianmai, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRoomLianmaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRoomLianmaiBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an existing hierarchy of this layout instead of inflating.
        return (ListItemRoomLianmaiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_room_lianmai);
    }
}
