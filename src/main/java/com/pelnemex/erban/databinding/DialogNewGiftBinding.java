/*
 * Offers static factories for dialog_new_gift without any view handles, so the constructor only
 * forwards to ViewDataBinding. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_new_gift and cast
 * the result to this type.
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
 * Base type for dialog_new_gift.
 */
public abstract class DialogNewGiftBinding extends ViewDataBinding {

    /**
     * No fields are declared, so this only hands its arguments to the superclass.
     */
    protected DialogNewGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogNewGiftBinding inflate(LayoutInflater inflater) {
        // This leads to the deprecated two-argument form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root; when it is false, root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewGiftBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogNewGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogNewGiftBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The result has no parent and is not attached.
        return (DialogNewGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_gift, null, false, bindingComponent);
    }

    @NonNull
    public static DialogNewGiftBinding bind(@NonNull View view) {
        // This binds an already inflated dialog_new_gift view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewGiftBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // A view from another layout fails this cast.
        return (DialogNewGiftBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_new_gift);
    }
}
