/*
 * Gives typed access to the avatar ImageView of view_popular_gift_owner, along with the static
 * ways to create or attach its binding. Inflate calls collapse onto inflateInternal with the
 * layout id, and bind calls collapse onto ViewDataBinding.bind. Each inserts DataBindingUtil's
 * default component where none is passed, then casts the result back to this type.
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
 * Base type for view_popular_gift_owner (a merge layout: its views are bound from the root children).
 */
public abstract class ViewPopularGiftOwnerBinding extends ViewDataBinding {

    /**
     * Assigned once from the view the subclass located by id. It is typed as a plain ImageView, so
     * callers reach only ImageView methods without a cast.
     */
    @NonNull
    public final ImageView avatarRoundedImageView;

    protected ViewPopularGiftOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarRoundedImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarRoundedImageView = avatarRoundedImageView;
    }

    @NonNull
    public static ViewPopularGiftOwnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPopularGiftOwnerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // For a merge layout, LayoutInflater accepts the inflation only with a non-null root and
        // attachToRoot true; the inflated views then become children of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopularGiftOwnerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPopularGiftOwnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popular_gift_owner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewPopularGiftOwnerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewPopularGiftOwnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popular_gift_owner, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPopularGiftOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopularGiftOwnerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewPopularGiftOwnerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_popular_gift_owner);
    }
}
