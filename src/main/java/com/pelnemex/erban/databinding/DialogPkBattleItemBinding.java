/*
 * Provides inflate and bind factories for the PK battle item layout. Each overload without a
 * component argument fetches the default DataBindingComponent and delegates to a deprecated
 * overload. That overload gives this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the binding it returns.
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
 * Base type for dialog_pk_battle_item.
 */
public abstract class DialogPkBattleItemBinding extends ViewDataBinding {

    /**
     * There are no view fields, so the constructor only passes its arguments on.
     */
    protected DialogPkBattleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPkBattleItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkBattleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Attaches the tree to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkBattleItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding has another type.
        return (DialogPkBattleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_battle_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPkBattleItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The fixed null parent and false flag match the one-argument inflate.
        return (DialogPkBattleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_battle_item, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPkBattleItemBinding bind(@NonNull View view) {
        // The view should be the root of a PK battle item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkBattleItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Uses the view's layout tag to find the binding for this layout id.
        return (DialogPkBattleItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pk_battle_item);
    }
}
