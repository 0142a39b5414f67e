/*
 * Declares five view fields for layout_invite_room and the static factories that inflate or bind
 * it. The short overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and cast the result to this type. The protected constructor stores each view once, as passed
 * by LayoutInviteRoomBindingImpl.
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
 * Base type for layout_invite_room.
 */
public abstract class LayoutInviteRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEnterRoom;

    @NonNull
    public final ImageView ivSex;

    /**
     * Typed only as View, so callers must cast it before using anything more specific.
     */
    @NonNull
    public final View nick;

    protected LayoutInviteRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        ImageView ivClose,
        ImageView ivEnterRoom,
        ImageView ivSex,
        View nick) {
        // The superclass takes the root and field count first; the five views are then assigned
        // without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivClose = ivClose;
        this.ivEnterRoom = ivEnterRoom;
        this.ivSex = ivSex;
        this.nick = nick;
    }

    @NonNull
    public static LayoutInviteRoomBinding inflate(LayoutInflater inflater) {
        // Builds a tree with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInviteRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInviteRoomBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is this type's own layout.
        return (LayoutInviteRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutInviteRoomBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root means no layout params come from a container.
        return (LayoutInviteRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_room, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutInviteRoomBinding bind(@NonNull View view) {
        // Wraps an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInviteRoomBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a layout_invite_room tree for the cast to this type to
        // hold.
        return (LayoutInviteRoomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_invite_room);
    }
}
