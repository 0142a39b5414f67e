/*
 * Provides entry points for the user-auth merge layout. It exposes no view fields, so callers
 * reach its views only through getRoot() or lookups on it. Inflation and binding both go through
 * the data binding library, which builds the concrete subclass and calls the protected
 * constructor. The short overloads fill in the default component, and the deprecated ones take it
 * as an argument.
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
 * Base type for layout_widget_user_auth (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetUserAuthBinding extends ViewDataBinding {

    /**
     * Carries no view arguments; only the root and the observable slot count reach the base class.
     */
    protected LayoutWidgetUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutWidgetUserAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetUserAuthBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the merged top-level views are added straight to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserAuthBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWidgetUserAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserAuthBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetUserAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_user_auth, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetUserAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetUserAuthBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must come from an inflation of this layout id for the library to match it.
        return (LayoutWidgetUserAuthBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_user_auth);
    }
}
