/*
 * Abstract binding type for the dialog_dress_preview layout; it exposes no view fields, only
 * static factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_dress_preview and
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
 * Base type for dialog_dress_preview.
 */
public abstract class DialogDressPreviewBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, and the arguments go unchanged to ViewDataBinding.
     */
    protected DialogDressPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDressPreviewBinding inflate(LayoutInflater inflater) {
        // Routes through the two-argument deprecated overload, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDressPreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDressPreviewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // DialogDressPreviewBinding.
        return (DialogDressPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dress_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogDressPreviewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives back a detached root view that the caller
        // must add somewhere.
        return (DialogDressPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dress_preview, null, false, bindingComponent);
    }

    @NonNull
    public static DialogDressPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDressPreviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of dialog_dress_preview, because ViewDataBinding.bind is keyed
        // by that layout id.
        return (DialogDressPreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_dress_preview);
    }
}
