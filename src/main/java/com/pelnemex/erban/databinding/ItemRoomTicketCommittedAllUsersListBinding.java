/*
 * Declares the typed binding for item_room_ticket_committed_all_users_list and exposes four child
 * views as final public fields: an avatar ImageView, a plain View named cover, and two TextViews.
 * The protected constructor receives these views from the subclass, which finds them by id, and
 * stores each one unchanged. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, casting the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_room_ticket_committed_all_users_list.
 */
public abstract class ItemRoomTicketCommittedAllUsersListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImageView;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View cover;

    /**
     * nickname and nicknameTextView are separate TextView instances, filled from different ids by
     * the subclass.
     */
    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView nicknameTextView;

    /**
     * Argument order matters: the subclass passes bindings[1] to bindings[4] in this same
     * sequence, so reordering the parameters would swap the fields.
     */
    protected ItemRoomTicketCommittedAllUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImageView,
        View cover,
        TextView nickname,
        TextView nicknameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.cover = cover;
        this.nickname = nickname;
        this.nicknameTextView = nicknameTextView;
    }

    @NonNull
    public static ItemRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With it false, root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds because the layout id selects this binding type.
        return (ItemRoomTicketCommittedAllUsersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_ticket_committed_all_users_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRoomTicketCommittedAllUsersListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemRoomTicketCommittedAllUsersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_ticket_committed_all_users_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomTicketCommittedAllUsersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomTicketCommittedAllUsersListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view inflated from item_room_ticket_committed_all_users_list.
        return (ItemRoomTicketCommittedAllUsersListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_room_ticket_committed_all_users_list);
    }
}
