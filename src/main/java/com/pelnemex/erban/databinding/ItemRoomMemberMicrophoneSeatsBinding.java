/*
 * Declares the typed binding for item_room_member_microphone_seats and keeps one child view,
 * seatView. The subclass finds the view and hands it to the protected constructor, which stores it
 * in a final field. The inflate and bind factories fill in DataBindingUtil's default component,
 * then call inflateInternal or ViewDataBinding.bind with this layout id and cast the result to
 * this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_room_member_microphone_seats.
 */
public abstract class ItemRoomMemberMicrophoneSeatsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the value the subclass passes in, so the same
     * MicroSeatView instance stays in place for the life of the binding.
     */
    @NonNull
    public final com.norroro.mobile.feature.room.voicechat.view.MicroSeatView seatView;

    /**
     * seatView is taken as given and is not checked here.
     */
    protected ItemRoomMemberMicrophoneSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.norroro.mobile.feature.room.voicechat.view.MicroSeatView seatView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatView = seatView;
    }

    @NonNull
    public static ItemRoomMemberMicrophoneSeatsBinding inflate(LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomMemberMicrophoneSeatsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomMemberMicrophoneSeatsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or at the overload below. The layout id given to
        // inflateInternal is what makes the cast hold.
        return (ItemRoomMemberMicrophoneSeatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_member_microphone_seats, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomMemberMicrophoneSeatsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomMemberMicrophoneSeatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_member_microphone_seats, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomMemberMicrophoneSeatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomMemberMicrophoneSeatsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from item_room_member_microphone_seats, or the cast has no matching
        // binding to return.
        return (ItemRoomMemberMicrophoneSeatsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_member_microphone_seats);
    }
}
