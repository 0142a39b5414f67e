/*
 * Exposes six views of item_guard as final fields, two ImageViews and four TextViews. It also
 * provides static factories that inflate the layout or attach to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.item_guard. The shorter forms add
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for item_guard.
 */
public abstract class ItemGuardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView userDescriptionTextView;

    /**
     * Views must come in this parameter order. Four arguments share the TextView type, so swapping
     * two of them still compiles but binds the wrong field.
     */
    protected ItemGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        ImageView ivLevel,
        TextView tvLevel,
        TextView tvName,
        TextView tvNote,
        TextView userDescriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.userDescriptionTextView = userDescriptionTextView;
    }

    /**
     * No parent: the view is returned detached, without parent layout params.
     */
    @NonNull
    public static ItemGuardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, or whether root only lends
     * layout params.
     */
    @NonNull
    public static ItemGuardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuardBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemGuardBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guard, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from item_guard rather than inflating a new one.
     */
    @NonNull
    public static ItemGuardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the runtime returning the class registered for item_guard.
     */
    @NonNull
    @Deprecated
    public static ItemGuardBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemGuardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_guard);
    }
}
