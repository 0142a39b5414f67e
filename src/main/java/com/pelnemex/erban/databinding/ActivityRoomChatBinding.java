/*
 * Gives callers typed ways to inflate or wrap the activity_room_chat layout and exposes its
 * container FrameLayout as a public final field set once through the protected constructor. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_room_chat.
 */
public abstract class ActivityRoomChatBinding extends ViewDataBinding {

    /**
     * Assigned only by the constructor, so it keeps pointing at the same FrameLayout for the life
     * of the binding.
     */
    @NonNull
    public final FrameLayout flRoomChatContainer;

    /**
     * The container arrives already resolved by the caller; this constructor only forwards the
     * count and stores the reference.
     */
    protected ActivityRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flRoomChatContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoomChatContainer = flRoomChatContainer;
    }

    @NonNull
    public static ActivityRoomChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent provides the root's layout parameters, and attachToRoot decides whether the root
     * is added to it immediately.
     */
    @NonNull
    public static ActivityRoomChatBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomChatBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomChatBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the root is returned detached and its layout
        // attributes are left unresolved.
        return (ActivityRoomChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_chat, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRoomChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomChatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is wrapped rather than inflated, and the cast relies on it being the root of
        // activity_room_chat.
        return (ActivityRoomChatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_room_chat);
    }
}
