/*
 * Gives typed access to six views of the dialog_room_ticket_committed_user_top_list layout: one
 * LinearLayout, two ImageViews and three TextViews. It also builds instances of this type, either
 * by inflating that layout or by wrapping a view already built from it. The short factories insert
 * the default component and forward to overloads that pass
 * R.layout.dialog_room_ticket_committed_user_top_list to ViewDataBinding. Those overloads then
 * cast the result, so a layout that does not map to a subclass of this class fails at that cast.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_room_ticket_committed_user_top_list.
 */
public abstract class DialogRoomTicketCommittedUserTopListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView detailsButton;

    @NonNull
    public final ImageView giftPictureImageView;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView viewAll;

    /**
     * Called by a subclass once it has found each view by id. The six views are stored in the same
     * order as the parameters, and the first three arguments go to ViewDataBinding.
     */
    protected DialogRoomTicketCommittedUserTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout card,
        ImageView closeButton,
        TextView detailsButton,
        ImageView giftPictureImageView,
        TextView price,
        TextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.closeButton = closeButton;
        this.detailsButton = detailsButton;
        this.giftPictureImageView = giftPictureImageView;
        this.price = price;
        this.viewAll = viewAll;
    }

    @NonNull
    public static DialogRoomTicketCommittedUserTopListBinding inflate(LayoutInflater inflater) {
        // Produces a detached tree: the overload it reaches passes a null parent and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomTicketCommittedUserTopListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomTicketCommittedUserTopListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root.
        // Otherwise it is returned on its own.
        return (DialogRoomTicketCommittedUserTopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_ticket_committed_user_top_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomTicketCommittedUserTopListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Because no parent is given, any layout params would come from a container the caller
        // adds the root to later.
        return (DialogRoomTicketCommittedUserTopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_ticket_committed_user_top_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomTicketCommittedUserTopListBinding bind(@NonNull View view) {
        // Wraps an existing tree built from this layout, with the default component, and does not
        // inflate again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomTicketCommittedUserTopListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding uses the layout id to choose the binding class, and the cast narrows it
        // to this type.
        return (DialogRoomTicketCommittedUserTopListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_ticket_committed_user_top_list);
    }
}
