/*
 * Exposes the cancel and confirm views, typed as plain View, and the desc TextView of the
 * dialog_room_ticket_enable_confirm layout. It also supplies factories that inflate or wrap that
 * layout. Calls without a component are given DataBindingUtil's default component and forwarded.
 * The explicit overloads pass R.layout.dialog_room_ticket_enable_confirm to ViewDataBinding and
 * cast the returned binding to this type, so a mismatched layout fails with ClassCastException.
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

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_ticket_enable_confirm.
 */
public abstract class DialogRoomTicketEnableConfirmBinding extends ViewDataBinding {

    @NonNull
    public final View cancel;

    @NonNull
    public final View confirm;

    @NonNull
    public final TextView desc;

    /**
     * Stores the three views a subclass found in the inflated tree, in parameter order, after
     * ViewDataBinding has received the component, the root and the field count.
     */
    protected DialogRoomTicketEnableConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View cancel,
        View confirm,
        TextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
    }

    @NonNull
    public static DialogRoomTicketEnableConfirmBinding inflate(LayoutInflater inflater) {
        // Ends in a detached inflation: null root and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomTicketEnableConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the caller's root and attach flag unchanged, together with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomTicketEnableConfirmBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true places the inflated tree inside root.
        return (DialogRoomTicketEnableConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_ticket_enable_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomTicketEnableConfirmBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Returns a tree with no parent; the caller decides where getRoot() goes.
        return (DialogRoomTicketEnableConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_ticket_enable_confirm, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomTicketEnableConfirmBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomTicketEnableConfirmBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding construct the matching binding, which is then
        // narrowed to this type.
        return (DialogRoomTicketEnableConfirmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_ticket_enable_confirm);
    }
}
