/*
 * Abstract binding type for the dialog_dress_purchase_success layout; it has no view fields, only
 * static factories returning this type. Each overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_dress_purchase_success and casts the binding it receives.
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
 * Base type for dialog_dress_purchase_success.
 */
public abstract class DialogDressPurchaseSuccessBinding extends ViewDataBinding {

    /**
     * Callable only by subclasses; all three arguments go unchanged to ViewDataBinding.
     */
    protected DialogDressPurchaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDressPurchaseSuccessBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDressPurchaseSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // The parent and attachToRoot are passed through as given, with the default component
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDressPurchaseSuccessBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If the binding for this layout is not a DialogDressPurchaseSuccessBinding, the cast
        // throws ClassCastException.
        return (DialogDressPurchaseSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dress_purchase_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogDressPurchaseSuccessBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The null parent and false attach flag give a root view with no parent.
        return (DialogDressPurchaseSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dress_purchase_success, null, false, bindingComponent);
    }

    @NonNull
    public static DialogDressPurchaseSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDressPurchaseSuccessBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of dialog_dress_purchase_success, because bind looks up the
        // layout by id.
        return (DialogDressPurchaseSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_dress_purchase_success);
    }
}
