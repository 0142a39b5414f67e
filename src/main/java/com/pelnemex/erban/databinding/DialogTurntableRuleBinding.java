/*
 * Exposes the single id'd view of dialog_turntable_rule, ivClose, as a public final ImageView, and
 * provides static inflate and bind entry points for that layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind. Each passes
 * R.layout.dialog_turntable_rule, plus the default component when none is given.
 * DialogTurntableRuleBindingImpl passes the located ImageView to the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_turntable_rule.
 */
public abstract class DialogTurntableRuleBinding extends ViewDataBinding {

    /**
     * Set once by the constructor, from bindings[1] in DialogTurntableRuleBindingImpl.
     */
    @NonNull
    public final ImageView ivClose;

    protected DialogTurntableRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose) {
        // DialogTurntableRuleBindingImpl passes 0 for _localFieldCount, so no observable field is
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogTurntableRuleBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTurntableRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableRuleBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters when non-null, and attachToRoot decides whether the tree
        // is added to it.
        return (DialogTurntableRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogTurntableRuleBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attachment.
        return (DialogTurntableRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_rule, null, false, bindingComponent);
    }

    @NonNull
    public static DialogTurntableRuleBinding bind(@NonNull View view) {
        // For a dialog_turntable_rule tree that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableRuleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogTurntableRuleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_turntable_rule);
    }
}
