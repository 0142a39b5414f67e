/*
 * Gives typed access to four views of the dialog_room_red_package_rule layout and creates bindings
 * for it. Each public factory passes the default component to an overload that takes an explicit
 * component. Those overloads hand R.layout.dialog_room_red_package_rule to ViewDataBinding and
 * cast the result to this type. The cast only succeeds when that layout resolves to a subclass of
 * this class; otherwise a ClassCastException is thrown.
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
 * Base type for dialog_room_red_package_rule.
 */
public abstract class DialogRoomRedPackageRuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRedPackageBadge;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvOverline;

    /**
     * A subclass passes in the views it has already found in the inflated tree. This constructor
     * only stores them, in parameter order, after ViewDataBinding takes the first three arguments.
     */
    protected DialogRoomRedPackageRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRedPackageBadge,
        TextView tvBack,
        TextView tvOk,
        TextView tvOverline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRedPackageBadge = ivRedPackageBadge;
        this.tvBack = tvBack;
        this.tvOk = tvOk;
        this.tvOverline = tvOverline;
    }

    @NonNull
    public static DialogRoomRedPackageRuleBinding inflate(LayoutInflater inflater) {
        // Routes through the overload without a parent, so the result is inflated detached and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomRedPackageRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's root and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageRuleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated tree becomes a child of
        // root. When root is null, no parent layout params are applied.
        return (DialogRoomRedPackageRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageRuleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attach false returns a standalone tree. The caller must place getRoot()
        // in a window or container itself.
        return (DialogRoomRedPackageRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_red_package_rule, null, false, bindingComponent);
    }

    @NonNull
    public static DialogRoomRedPackageRuleBinding bind(@NonNull View view) {
        // Wraps a view tree that was inflated from this layout elsewhere, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomRedPackageRuleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build over the given view.
        return (DialogRoomRedPackageRuleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_room_red_package_rule);
    }
}
