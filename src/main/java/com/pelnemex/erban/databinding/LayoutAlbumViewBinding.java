/*
 * Gives callers typed access to layout_album_view and its RecyclerView, rvAlbum. The matching
 * subclass is built from an array of top-level views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * by R.layout.layout_album_view, and the result is cast to this type. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for layout_album_view (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutAlbumViewBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. The subclass takes it from the view with id rv_album, which
     * sits in slot 1 of its mapped array.
     */
    @NonNull
    public final RecyclerView rvAlbum;

    protected LayoutAlbumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAlbum = rvAlbum;
    }

    @NonNull
    public static LayoutAlbumViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAlbumViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the views come back
        // unattached.
        return (LayoutAlbumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutAlbumViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutAlbumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_view, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutAlbumViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAlbumViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from this layout, so that the library can resolve its binding by
        // layout id.
        return (LayoutAlbumViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_album_view);
    }
}
