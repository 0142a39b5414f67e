/*
 * Gives typed access to the views of the layout_msg_view_holder_invite_join_team layout through
 * public final fields, and offers static factories that either inflate that layout or bind a view
 * tree that is already inflated. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout resource. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The concrete class for the layout fills the fields once, in the constructor, and they cannot be
 * reassigned afterwards.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

public abstract class LayoutMsgViewHolderInviteJoinTeamBinding extends ViewDataBinding {
    /**
     * Filled from the view with id dt_cancel; the confirm button beside it comes from dt_confirm.
     */
    public final DrawableTextView cancelButton;
    public final DrawableTextView confirmButton;
    /**
     * The layout's root view, not a child found by id.
     */
    public final FrameLayout rootLayout;
    public final TextView tipsText;
    public final TextView titleText;

    /**
     * Only subclasses call this. The parameters run cancel, confirm, root, tips, title, which is
     * not the field declaration order, so positional callers must follow this signature.
     */
    protected LayoutMsgViewHolderInviteJoinTeamBinding(Object _bindingComponent, View _root, int id, DrawableTextView cancelButton, DrawableTextView confirmButton, FrameLayout rootLayout, TextView tipsText, TextView titleText) {
        super(_bindingComponent, _root, id);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }

    public static LayoutMsgViewHolderInviteJoinTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMsgViewHolderInviteJoinTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgViewHolderInviteJoinTeamBinding bind(View view, Object component) {
        // The component is passed through untyped, and the returned binding is cast to this type.
        return (LayoutMsgViewHolderInviteJoinTeamBinding) ViewDataBinding.bind(component, view, R.layout.layout_msg_view_holder_invite_join_team);
    }

    @Deprecated
    public static LayoutMsgViewHolderInviteJoinTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is false, the parent only supplies layout parameters and the root
        // comes back unattached, as with LayoutInflater.
        return (LayoutMsgViewHolderInviteJoinTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_invite_join_team, parent, attachToParent, component);
    }

    public static LayoutMsgViewHolderInviteJoinTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMsgViewHolderInviteJoinTeamBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attach is false, so the root is inflated with no parent layout
        // parameters.
        return (LayoutMsgViewHolderInviteJoinTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_invite_join_team, null, false, component);
    }
}
