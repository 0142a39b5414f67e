/*
 * Base binding for item_gift_combo_new that exposes no view fields, only the static ways to
 * inflate the layout or bind an existing view to it. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads in ViewDataBinding.bind, each keyed by
 * R.layout.item_gift_combo_new. The short forms supply DataBindingUtil.getDefaultComponent().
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
 * Base type for item_gift_combo_new (a merge layout: its views are bound from the root children).
 */
public abstract class ItemGiftComboNewBinding extends ViewDataBinding {

    /**
     * Takes no views, since the class exposes none; subclasses pass only the root and their local
     * field count.
     */
    protected ItemGiftComboNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGiftComboNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated content
     * is added to it.
     */
    @NonNull
    public static ItemGiftComboNewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftComboNewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGiftComboNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_combo_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemGiftComboNewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemGiftComboNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_combo_new, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGiftComboNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding class by the layout id; the cast assumes that class extends this one.
     */
    @NonNull
    @Deprecated
    public static ItemGiftComboNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemGiftComboNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_gift_combo_new);
    }
}
