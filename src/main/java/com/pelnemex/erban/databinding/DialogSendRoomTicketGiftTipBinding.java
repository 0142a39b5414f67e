/*
 * Creates bindings for the dialog_send_room_ticket_gift_tip layout. The layout declares no view
 * fields, so only the root returned by getRoot() is reachable through the binding. The public
 * factories add the default component and delegate. The explicit-component overloads pass
 * R.layout.dialog_send_room_ticket_gift_tip to ViewDataBinding and cast the result to this type.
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
 * Base type for dialog_send_room_ticket_gift_tip.
 */
public abstract class DialogSendRoomTicketGiftTipBinding extends ViewDataBinding {

    /**
     * With no views to store, this constructor just passes its three arguments to ViewDataBinding.
     */
    protected DialogSendRoomTicketGiftTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSendRoomTicketGiftTipBinding inflate(LayoutInflater inflater) {
        // Inflates detached, because the overload it reaches uses no parent and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSendRoomTicketGiftTipBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's root and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSendRoomTicketGiftTipBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is non-null and attachToRoot is true, the new tree is added to root.
        return (DialogSendRoomTicketGiftTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_room_ticket_gift_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSendRoomTicketGiftTipBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The returned root has no parent until the caller adds it to one.
        return (DialogSendRoomTicketGiftTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_room_ticket_gift_tip, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSendRoomTicketGiftTipBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSendRoomTicketGiftTipBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects the binding class, and the cast fails if it is not a subclass of
        // this type.
        return (DialogSendRoomTicketGiftTipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_send_room_ticket_gift_tip);
    }
}
