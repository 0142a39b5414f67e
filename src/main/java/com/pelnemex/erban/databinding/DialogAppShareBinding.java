/*
 * Abstract binding for dialog_app_share that exposes no view fields, only the constructor and the
 * static factories. The inflate overloads go to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, both keyed by R.layout.dialog_app_share.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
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
 * Base type for dialog_app_share.
 */
public abstract class DialogAppShareBinding extends ViewDataBinding {

    /**
     * Takes no views, because the subclass maps none besides the root. The subclass passes 0 for
     * _localFieldCount.
     */
    protected DialogAppShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogAppShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppShareBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root as well as being returned in
        // the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogAppShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogAppShareBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogAppShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_share, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAppShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_app_share.
        return (DialogAppShareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_app_share);
    }
}
