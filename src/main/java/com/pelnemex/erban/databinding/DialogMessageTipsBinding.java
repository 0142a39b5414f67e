/*
 * Provides the static factories for dialog_message_tips and a constructor that only forwards to
 * ViewDataBinding, since this binding exposes no view handles. Each overload without a component
 * adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_message_tips
 * and casts the result to this type.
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
 * Base type for dialog_message_tips.
 */
public abstract class DialogMessageTipsBinding extends ViewDataBinding {

    /**
     * There are no fields to set, so this only passes the component, root and local field count to
     * the superclass.
     */
    protected DialogMessageTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogMessageTipsBinding inflate(LayoutInflater inflater) {
        // This routes through the deprecated two-argument form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMessageTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged and follow LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageTipsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogMessageTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogMessageTipsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned tree is detached.
        return (DialogMessageTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message_tips, null, false, bindingComponent);
    }

    @NonNull
    public static DialogMessageTipsBinding bind(@NonNull View view) {
        // This wraps an existing dialog_message_tips view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMessageTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast throws if the view's binding is not this type.
        return (DialogMessageTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_message_tips);
    }
}
