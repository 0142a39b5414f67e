/*
 * Gives callers typed access to layout_audio_room_pk and four of its views: avatarHeadWearView,
 * ervPkList, pkGroup and tvPkCountdown. Each view is held in a final field that the protected
 * constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, both keyed by R.layout.layout_audio_room_pk, and the
 * library's result is cast to this type. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norroro.mobile.view.microview.MicrophoneSeatsView;

import com.lmlite.mobile.R;

/**
 * Base type for layout_audio_room_pk.
 */
public abstract class LayoutAudioRoomPkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarHeadWearView;

    /**
     * Typed as MicrophoneSeatsView from com.norroro.mobile.view.microview, so the view behind this
     * field must be of that class for a subclass's cast to succeed.
     */
    @NonNull
    public final MicrophoneSeatsView ervPkList;

    @NonNull
    public final FrameLayout pkGroup;

    @NonNull
    public final TextView tvPkCountdown;

    /**
     * Views arrive in parameter order and are stored unchanged. A subclass that passes them in
     * another order would attach fields to the wrong views.
     */
    protected LayoutAudioRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarHeadWearView,
        MicrophoneSeatsView ervPkList,
        FrameLayout pkGroup,
        TextView tvPkCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarHeadWearView = avatarHeadWearView;
        this.ervPkList = ervPkList;
        this.pkGroup = pkGroup;
        this.tvPkCountdown = tvPkCountdown;
    }

    @NonNull
    public static LayoutAudioRoomPkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioRoomPkBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAudioRoomPkBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the view comes back
        // unattached.
        return (LayoutAudioRoomPkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_room_pk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutAudioRoomPkBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutAudioRoomPkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_room_pk, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutAudioRoomPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAudioRoomPkBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of this layout, so that the library can resolve its binding by
        // layout id.
        return (LayoutAudioRoomPkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_audio_room_pk);
    }
}
