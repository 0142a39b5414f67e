/*
 * Holds the three views of dialog_audio_room_pk_record: the closeButton and tvDataEmpty TextViews
 * and an EpoxyRecyclerView from the Epoxy library. It also offers factories that inflate or bind
 * that layout. Overloads without a component argument add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding and cast the result to this
 * type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lmlite.mobile.R;

/**
 * Base type for dialog_audio_room_pk_record.
 */
public abstract class DialogAudioRoomPkRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final TextView tvDataEmpty;

    /**
     * closeButton and tvDataEmpty are both TextViews, so passing them swapped compiles and fills
     * the wrong field.
     */
    protected DialogAudioRoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView closeButton,
        EpoxyRecyclerView recyclerView,
        TextView tvDataEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.tvDataEmpty = tvDataEmpty;
    }

    @NonNull
    public static DialogAudioRoomPkRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAudioRoomPkRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomPkRecordBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAudioRoomPkRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_room_pk_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomPkRecordBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, and the cast expects this layout's binding type.
        return (DialogAudioRoomPkRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_room_pk_record, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAudioRoomPkRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAudioRoomPkRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an existing view as the root of this layout rather than inflating new views, then
        // casts the resulting binding.
        return (DialogAudioRoomPkRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_audio_room_pk_record);
    }
}
