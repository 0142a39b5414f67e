/*
 * Wraps the dialog_audio_room_function layout, whose two RecyclerView fields are the only views
 * this type exposes. Factory overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those inflate or bind
 * the layout through ViewDataBinding and cast the result to this type. A subclass passes the two
 * views through the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_audio_room_function.
 */
public abstract class DialogAudioRoomFunctionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView roomGameRv;

    @NonNull
    public final RecyclerView roomToolRv;

    /**
     * Both parameters are RecyclerViews, so passing them in the wrong order compiles and swaps
     * roomGameRv with roomToolRv.
     */
    protected DialogAudioRoomFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView roomGameRv,
        RecyclerView roomToolRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomGameRv = roomGameRv;
        this.roomToolRv = roomToolRv;
    }

    @NonNull
    public static DialogAudioRoomFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioRoomFunctionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomFunctionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only shapes
        // its layout params.
        return (DialogAudioRoomFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_room_function, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomFunctionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogAudioRoomFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_room_function, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioRoomFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomFunctionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Uses an existing view as the layout root instead of inflating, and the cast expects this
        // layout's binding type.
        return (DialogAudioRoomFunctionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_room_function);
    }
}
