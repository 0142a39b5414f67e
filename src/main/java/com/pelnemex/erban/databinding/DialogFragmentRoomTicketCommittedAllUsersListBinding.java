/*
 * Abstract binding for dialog_fragment_room_ticket_committed_all_users_list that exposes two
 * views: closeView as a plain View and recyclerView as a RecyclerView. The subclass constructor
 * supplies both. The static factories inflate or bind the layout by its id and cast the result.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Base type for dialog_fragment_room_ticket_committed_all_users_list.
 */
public abstract class DialogFragmentRoomTicketCommittedAllUsersListBinding extends ViewDataBinding {

    /**
     * Typed only as View, so only generic View methods such as setting a click listener apply
     * without a cast.
     */
    @NonNull
    public final View closeView;

    /**
     * The layout's RecyclerView; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected DialogFragmentRoomTicketCommittedAllUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View closeView,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogFragmentRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, so inflation uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout's binding is of another type.
        return (DialogFragmentRoomTicketCommittedAllUsersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_room_ticket_committed_all_users_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root view.
        return (DialogFragmentRoomTicketCommittedAllUsersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_room_ticket_committed_all_users_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogFragmentRoomTicketCommittedAllUsersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentRoomTicketCommittedAllUsersListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of this layout, because bind resolves the binding by layout
        // id.
        return (DialogFragmentRoomTicketCommittedAllUsersListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_fragment_room_ticket_committed_all_users_list);
    }
}
