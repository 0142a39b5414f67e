/*
 * Gives callers a typed binding for layout_msg_view_holder_give_gift and exposes four of its
 * views: avatar, ivBtnGive, layoutContainer and tvTips. The fields are final, are assigned only in
 * the protected constructor and are supplied by a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_msg_view_holder_give_gift. The shorter overloads insert
 * DataBindingUtil.getDefaultComponent() when no component is given. Each result is cast to this
 * class, so the binding the library builds for that layout must extend it.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_msg_view_holder_give_gift.
 */
public abstract class LayoutMsgViewHolderGiveGiftBinding extends ViewDataBinding {

    /**
     * An ImageView from the layout, fixed for the life of this binding.
     */
    @NonNull
    public final ImageView avatar;

    /**
     * A second ImageView, kept apart from avatar; it is assigned once and never replaced.
     */
    @NonNull
    public final ImageView ivBtnGive;

    /**
     * A RelativeLayout inside the layout, exposed as its own field.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    /**
     * A TextView from the layout, set once in the constructor.
     */
    @NonNull
    public final TextView tvTips;

    /**
     * The view arguments are stored in declaration order, so a subclass must pass avatar,
     * ivBtnGive, layoutContainer and tvTips in exactly that order and with matching types.
     */
    protected LayoutMsgViewHolderGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar,
        ImageView ivBtnGive,
        RelativeLayout layoutContainer,
        TextView tvTips) {
        // The root and local field count go to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // All four assignments happen here and only here, because the fields are final.
        this.avatar = avatar;
        this.ivBtnGive = ivBtnGive;
        this.layoutContainer = layoutContainer;
        this.tvTips = tvTips;
    }

    @NonNull
    public static LayoutMsgViewHolderGiveGiftBinding inflate(LayoutInflater inflater) {
        // Uses the default component through the two-argument overload, so the view gets no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMsgViewHolderGiveGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; when false, root supplies only
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderGiveGiftBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent may be null; it is passed to the library as given.
        return (LayoutMsgViewHolderGiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_give_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderGiveGiftBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false leave the returned root detached, with no parent layout params.
        return (LayoutMsgViewHolderGiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_msg_view_holder_give_gift, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutMsgViewHolderGiveGiftBinding bind(@NonNull View view) {
        // Binds with the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgViewHolderGiveGiftBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view should be inflated from layout_msg_view_holder_give_gift, since the layout id
        // decides which binding the library creates and the cast expects this type.
        return (LayoutMsgViewHolderGiveGiftBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_msg_view_holder_give_gift);
    }
}
