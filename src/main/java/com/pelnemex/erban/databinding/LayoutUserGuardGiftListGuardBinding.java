/*
 * Supplies typed inflate and bind factories for layout_user_guard_gift_list_guard. Calls without a
 * component forward to their siblings with DataBindingUtil.getDefaultComponent(). The overloads
 * that take a component hand the layout id to ViewDataBinding and cast the returned binding to
 * this abstract type. No views are exposed as fields, so callers reach the hierarchy only through
 * the binding root.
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
 * Base type for layout_user_guard_gift_list_guard.
 */
public abstract class LayoutUserGuardGiftListGuardBinding extends ViewDataBinding {

    /**
     * Passes everything up unchanged, and the subclass gives 0 observed fields.
     */
    protected LayoutUserGuardGiftListGuardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutUserGuardGiftListGuardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUserGuardGiftListGuardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserGuardGiftListGuardBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the view is added to root. If not, root only shapes its layout
        // parameters.
        return (LayoutUserGuardGiftListGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_guard_gift_list_guard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutUserGuardGiftListGuardBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view.
        return (LayoutUserGuardGiftListGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_guard_gift_list_guard, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutUserGuardGiftListGuardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserGuardGiftListGuardBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout id.
        return (LayoutUserGuardGiftListGuardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_user_guard_gift_list_guard);
    }
}
