/*
 * Gives callers typed access to layout_audio_bottom_view and eight of its views. Each view is held
 * in a final field that the protected constructor sets once. The matching subclass is built from
 * an array of top-level views. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, both keyed by
 * R.layout.layout_audio_bottom_view, and the result is cast to this type. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_audio_bottom_view (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutAudioBottomViewBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, unlike the AppCompatImageView fields, so callers can use only View
     * methods on it without a cast.
     */
    @NonNull
    public final View iconRoomFuncImageView;

    @NonNull
    public final AppCompatImageView iconRoomOpenMic;

    @NonNull
    public final AppCompatImageView iconRoomOpenRemoteMic;

    @NonNull
    public final AppCompatImageView iconRoomSendGift;

    /**
     * Also typed as a plain View. The subclass takes it from the view with id icon_room_send_msg.
     */
    @NonNull
    public final View iconRoomSendMsg;

    @NonNull
    public final AppCompatImageView iconRoomShare;

    @NonNull
    public final AppCompatImageView ivRoomMsgMark;

    @NonNull
    public final RelativeLayout rlRoomMsg;

    /**
     * Argument order must match the subclass's slots: iconRoomFuncImageView comes from slot 1, and
     * so on in order up to rlRoomMsg from slot 8. Swapping two arguments of the same type would
     * still compile but would attach a field to the wrong view.
     */
    protected LayoutAudioBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View iconRoomFuncImageView,
        AppCompatImageView iconRoomOpenMic,
        AppCompatImageView iconRoomOpenRemoteMic,
        AppCompatImageView iconRoomSendGift,
        View iconRoomSendMsg,
        AppCompatImageView iconRoomShare,
        AppCompatImageView ivRoomMsgMark,
        RelativeLayout rlRoomMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconRoomFuncImageView = iconRoomFuncImageView;
        this.iconRoomOpenMic = iconRoomOpenMic;
        this.iconRoomOpenRemoteMic = iconRoomOpenRemoteMic;
        this.iconRoomSendGift = iconRoomSendGift;
        this.iconRoomSendMsg = iconRoomSendMsg;
        this.iconRoomShare = iconRoomShare;
        this.ivRoomMsgMark = ivRoomMsgMark;
        this.rlRoomMsg = rlRoomMsg;
    }

    @NonNull
    public static LayoutAudioBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAudioBottomViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the views come back
        // unattached.
        return (LayoutAudioBottomViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_bottom_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutAudioBottomViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutAudioBottomViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_bottom_view, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutAudioBottomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAudioBottomViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from this layout, so that the library can resolve its binding by
        // layout id.
        return (LayoutAudioBottomViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_audio_bottom_view);
    }
}
