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
 * Base type for item_audio_room_pk_record.
 */
public abstract class ItemAudioRoomPkRecordBinding extends ViewDataBinding {

    protected ItemAudioRoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAudioRoomPkRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAudioRoomPkRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAudioRoomPkRecordBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAudioRoomPkRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_room_pk_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAudioRoomPkRecordBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemAudioRoomPkRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_room_pk_record, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAudioRoomPkRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAudioRoomPkRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemAudioRoomPkRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_audio_room_pk_record);
    }
}
