/*
 * Exposes the delete and photo ImageViews of list_item_user_photos_modify and provides static
 * factories for the binding. inflate builds new views from the layout, and bind wraps views that
 * already exist. The non-deprecated overloads add DataBindingUtil's default component and forward
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_user_photos_modify and cast the result.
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
 * Base type for list_item_user_photos_modify.
 */
public abstract class ListItemUserPhotosModifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhotoDelete;

    @NonNull
    public final ImageView ivUserPhoto;

    /**
     * Views arrive in slot order, delete first and photo second, matching the subclass's casts.
     */
    protected ListItemUserPhotosModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPhotoDelete,
        ImageView ivUserPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoDelete = ivPhotoDelete;
        this.ivUserPhoto = ivUserPhoto;
    }

    @NonNull
    public static ListItemUserPhotosModifyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemUserPhotosModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUserPhotosModifyBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters, and the inflated views are added to it only when
        // attachToRoot is true.
        return (ListItemUserPhotosModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_user_photos_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemUserPhotosModifyBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent the root view gets no layout parameters from a container, and the caller
        // must add it somewhere itself.
        return (ListItemUserPhotosModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_user_photos_modify, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemUserPhotosModifyBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUserPhotosModifyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding from the layout id, and the cast depends on
        // that resolving to this type.
        return (ListItemUserPhotosModifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_user_photos_modify);
    }
}
