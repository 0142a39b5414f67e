/*
 * Entry points that create or attach a binding for layout dialog_coin_rule. The short overloads
 * add DataBindingUtil's default component and call the deprecated ones. Those go to
 * ViewDataBinding.inflateInternal for new views or ViewDataBinding.bind for an existing view, and
 * the result is cast to this type.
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
 * Base type for dialog_coin_rule.
 */
public abstract class DialogCoinRuleBinding extends ViewDataBinding {

    /**
     * No view fields exist, so only the base state is passed up.
     */
    protected DialogCoinRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCoinRuleBinding inflate(LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCoinRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the root is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinRuleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not of this
        // type.
        return (DialogCoinRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coin_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogCoinRuleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent the new root is not attached, and the caller must add it to a
        // container.
        return (DialogCoinRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coin_rule, null, false, bindingComponent);
    }

    @NonNull
    public static DialogCoinRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinRuleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks the binding up by this layout id, so view must be the root of a dialog_coin_rule
        // tree.
        return (DialogCoinRuleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_coin_rule);
    }
}
