/*
 * Offers typed inflate and bind factories for layout_user_guard_gift_list_normal. Overloads that
 * omit the component fill in DataBindingUtil.getDefaultComponent() and forward to their siblings.
 * Those siblings pass R.layout.layout_user_guard_gift_list_normal to ViewDataBinding and cast the
 * resulting binding to this class. The type declares no view fields, so callers work with views
 * only through the binding root.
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
 * Base type for layout_user_guard_gift_list_normal.
 */
public abstract class LayoutUserGuardGiftListNormalBinding extends ViewDataBinding {

    /**
     * Stores nothing itself, and the subclass passes 0 observed fields.
     */
    protected LayoutUserGuardGiftListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutUserGuardGiftListNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUserGuardGiftListNormalBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserGuardGiftListNormalBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and does not receive the
        // view.
        return (LayoutUserGuardGiftListNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_guard_gift_list_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutUserGuardGiftListNormalBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent, so the result is detached until the caller adds it.
        return (LayoutUserGuardGiftListNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_guard_gift_list_normal, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutUserGuardGiftListNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserGuardGiftListNormalBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout.
        return (LayoutUserGuardGiftListNormalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_user_guard_gift_list_normal);
    }
}
