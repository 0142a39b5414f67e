/*
 * Holds the two image views of item_pk_supporter and offers static ways to obtain a binding for
 * that layout. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in ViewDataBinding.bind, each given R.layout.item_pk_supporter. The library picks the concrete
 * binding, and the result is cast to this type.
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
 * Base type for item_pk_supporter.
 */
public abstract class ItemPkSupporterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSupporterImage;

    @NonNull
    public final android.widget.ImageView ivSupporterFirst;

    /**
     * The views arrive already found, so construction does no lookup; _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ItemPkSupporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivSupporterImage,
        android.widget.ImageView ivSupporterFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSupporterImage = ivSupporterImage;
        this.ivSupporterFirst = ivSupporterFirst;
    }

    @NonNull
    public static ItemPkSupporterBinding inflate(LayoutInflater inflater) {
        // getDefaultComponent returns whatever component was set on DataBindingUtil, or null if
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkSupporterBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkSupporterBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPkSupporterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_supporter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPkSupporterBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // There is no parent and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return (ItemPkSupporterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_supporter, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkSupporterBinding bind(@NonNull View view) {
        // Builds a binding on an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkSupporterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPkSupporterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pk_supporter);
    }
}
