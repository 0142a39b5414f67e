/*
 * Declares the typed binding for fragment_room_chat, exposing one FrameLayout, flMsgContent, as a
 * final field set by the protected constructor. Callers get an instance either by inflating the
 * layout or by binding an existing view. The shorter overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding with the layout id and
 * cast the result.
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
 * Base type for fragment_room_chat.
 */
public abstract class FragmentRoomChatBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMsgContent;

    /**
     * flMsgContent arrives already resolved by the subclass from R.id.fl_msg_content.
     */
    protected FragmentRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flMsgContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMsgContent = flMsgContent;
    }

    @NonNull
    public static FragmentRoomChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomChatBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomChatBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRoomChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomChatBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (FragmentRoomChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_chat, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRoomChatBinding bind(@NonNull View view) {
        // Wraps an existing view; no inflation happens on this path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomChatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentRoomChatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room_chat);
    }
}
