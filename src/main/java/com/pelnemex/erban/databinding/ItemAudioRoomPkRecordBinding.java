/*
 * Typed handle for item_audio_room_pk_record, holding one ShapeableImageView and eight TextViews
 * as final fields. Instances come from inflating R.layout.item_audio_room_pk_record or from
 * binding a root already inflated from it. The non-deprecated overloads look up the default
 * binding component and pass through to the deprecated ones, which call ViewDataBinding and cast
 * the result. The constructor stores each view once, so every field refers to the same view for as
 * long as the handle lives.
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
 * Base type for item_audio_room_pk_record.
 */
public abstract class ItemAudioRoomPkRecordBinding extends ViewDataBinding {

    /**
     * Declared as ShapeableImageView rather than ImageView, so callers can reach its shape and
     * stroke settings directly.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sivHostProfilePicture;

    @NonNull
    public final android.widget.TextView tvPkTime;

    @NonNull
    public final android.widget.TextView tvPkType;

    @NonNull
    public final android.widget.TextView tvResult;

    @NonNull
    public final android.widget.TextView tvRewarded;

    @NonNull
    public final android.widget.TextView tvCampRedResult;

    @NonNull
    public final android.widget.TextView tvCampRedScore;

    @NonNull
    public final android.widget.TextView tvCampBlueResult;

    @NonNull
    public final android.widget.TextView tvCampBlueScore;

    /**
     * Nine views follow the local field count, in the same order as the fields. A subclass must
     * match that order, because eight parameters share the TextView type and a swap would not be
     * caught by the compiler.
     */
    protected ItemAudioRoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView sivHostProfilePicture,
        android.widget.TextView tvPkTime,
        android.widget.TextView tvPkType,
        android.widget.TextView tvResult,
        android.widget.TextView tvRewarded,
        android.widget.TextView tvCampRedResult,
        android.widget.TextView tvCampRedScore,
        android.widget.TextView tvCampBlueResult,
        android.widget.TextView tvCampBlueScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sivHostProfilePicture = sivHostProfilePicture;
        this.tvPkTime = tvPkTime;
        this.tvPkType = tvPkType;
        this.tvResult = tvResult;
        this.tvRewarded = tvRewarded;
        this.tvCampRedResult = tvCampRedResult;
        this.tvCampRedScore = tvCampRedScore;
        this.tvCampBlueResult = tvCampBlueResult;
        this.tvCampBlueScore = tvCampBlueScore;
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
        // Builds the view with no parent, so it is not attached and takes no layout params from a
        // container.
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
