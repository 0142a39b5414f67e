/*
 * Holds the inflate and bind entry points for the view_user_dress_up_option layout, whose binding
 * exposes no child views. Calls without a component take DataBindingUtil's default and forward to
 * the full form. The full form uses inflateInternal or ViewDataBinding.bind with the layout id and
 * casts the result to this type.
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
 * Base type for view_user_dress_up_option (a merge layout: its views are bound from the root children).
 */
public abstract class ViewUserDressUpOptionBinding extends ViewDataBinding {

    /**
     * The subclass gives 0 fields, since nothing is observed.
     */
    protected ViewUserDressUpOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewUserDressUpOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUserDressUpOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As a merge layout, it needs a non-null root with attachToRoot true for LayoutInflater to
        // inflate it; its views then become children of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserDressUpOptionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewUserDressUpOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_dress_up_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewUserDressUpOptionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewUserDressUpOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_dress_up_option, null, false, bindingComponent);
    }

    @NonNull
    public static ViewUserDressUpOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserDressUpOptionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException when the binding found for the view is of another
        // type.
        return (ViewUserDressUpOptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_user_dress_up_option);
    }
}
