/*
 * Gives layout_common_divider its static inflate and bind entry points, typed as the abstract
 * LayoutCommonDividerBinding. It declares no view fields, so a binding here carries only its root
 * and rebind state. Default-component overloads pass DataBindingUtil.getDefaultComponent() into
 * the deprecated forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_common_divider and cast the result.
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
 * Base type for layout_common_divider.
 */
public abstract class LayoutCommonDividerBinding extends ViewDataBinding {

    /**
     * Receives a local field count of 0 from the subclass, since nothing is observed.
     */
    protected LayoutCommonDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutCommonDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommonDividerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCommonDividerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding made for this layout id being a
        // LayoutCommonDividerBinding.
        return (LayoutCommonDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_divider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCommonDividerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to inflating with a null root and attachToRoot false.
        return (LayoutCommonDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_divider, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutCommonDividerBinding bind(@NonNull View view) {
        // Binds existing views instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCommonDividerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutCommonDividerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_common_divider);
    }
}
