/*
 * Provides a binding type for dialog_room_member_be_invited_up_audio_mic with two final View
 * fields, plus static entry points that inflate the layout or bind an existing view tree of it.
 * Overloads without a component supply DataBindingUtil's default component. They forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. Both fields are set once in the constructor and are
 * typed only as View.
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
 * Base type for dialog_room_member_be_invited_up_audio_mic.
 */
public abstract class DialogRoomMemberBeInvitedUpAudioMicBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    /**
     * Takes the two views the subclass has located; the local field count is passed to
     * ViewDataBinding unchanged.
     */
    protected DialogRoomMemberBeInvitedUpAudioMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View a,
        View b) {
        // The superclass constructor must complete before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static DialogRoomMemberBeInvitedUpAudioMicBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomMemberBeInvitedUpAudioMicBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the caller's parent and attach flag along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomMemberBeInvitedUpAudioMicBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout id is not this
        // type.
        return (DialogRoomMemberBeInvitedUpAudioMicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_member_be_invited_up_audio_mic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomMemberBeInvitedUpAudioMicBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means no parent layout parameters reach the root during inflation.
        return (DialogRoomMemberBeInvitedUpAudioMicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_member_be_invited_up_audio_mic, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomMemberBeInvitedUpAudioMicBinding bind(@NonNull View view) {
        // The view should be the root of an inflated dialog_room_member_be_invited_up_audio_mic.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomMemberBeInvitedUpAudioMicBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Finds or builds the binding for an existing view tree instead of inflating a new one.
        return (DialogRoomMemberBeInvitedUpAudioMicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_member_be_invited_up_audio_mic);
    }
}
