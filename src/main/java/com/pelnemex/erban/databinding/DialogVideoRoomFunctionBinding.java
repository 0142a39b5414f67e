/*
 * Typed holder for the video-room function dialog layout. It exposes a quit button and a
 * RecyclerView as final fields, filled in by a subclass constructor. Every static factory ends in
 * inflateInternal or bind with R.layout.dialog_video_room_function and casts the result. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class DialogVideoRoomFunctionBinding extends ViewDataBinding {

    public final DrawableTextView dtvQuit;

    public final RecyclerView recyclerView;

    /**
     * Stores both views as passed; the local field count goes straight to ViewDataBinding.
     */
    protected DialogVideoRoomFunctionBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               DrawableTextView dtvQuit, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtvQuit = dtvQuit;
        this.recyclerView = recyclerView;
    }

    public static DialogVideoRoomFunctionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        // Same inflation as the four-argument overload below, with the default component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVideoRoomFunctionBinding bind(View view) {
        // Wraps an existing view instead of inflating one; it should be the root view of
        // dialog_video_room_function.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoRoomFunctionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root lets the inflater resolve the layout's root params against that parent,
        // attaching only when attachToRoot is true.
        return (DialogVideoRoomFunctionBinding)inflateInternal(inflater, R.layout.dialog_video_room_function, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogVideoRoomFunctionBinding bind(View view,
                                                        Object component) {
        return (DialogVideoRoomFunctionBinding)bind(component, view, R.layout.dialog_video_room_function);
    }

    public static DialogVideoRoomFunctionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload and the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoRoomFunctionBinding inflate(LayoutInflater inflater,
                                                           Object component) {
        return (DialogVideoRoomFunctionBinding)inflateInternal(inflater, R.layout.dialog_video_room_function, null, false, component);
    }
}
