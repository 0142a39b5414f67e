/*
 * Exposes the single ImageView of list_item_user_photo_new and offers static factories that
 * inflate the layout or bind an existing view of it. The two plain factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_user_photo_new, then cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for list_item_user_photo_new.
 */
public abstract class ListItemUserPhotoNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUserPhoto;

    /**
     * The subclass passes its observable field count and the image view found in the layout.
     */
    protected ListItemUserPhotoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivUserPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserPhoto = ivUserPhoto;
    }

    @NonNull
    public static ListItemUserPhotoNewBinding inflate(LayoutInflater inflater) {
        // Inflates detached: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemUserPhotoNewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUserPhotoNewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters and the new views are not
        // added to it.
        return (ListItemUserPhotoNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_user_photo_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemUserPhotoNewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ListItemUserPhotoNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_user_photo_new, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemUserPhotoNewBinding bind(@NonNull View view) {
        // Use when the view already exists, for example a recycled item view, so nothing is
        // inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUserPhotoNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout id resolves to a binding of this type.
        return (ListItemUserPhotoNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_user_photo_new);
    }
}
