/*
 * Abstract entry point for bindings of item_new_gift, a layout that exposes no view fields.
 * Callers get instances through the static inflate and bind methods. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * ask ViewDataBinding to inflate or bind R.layout.item_new_gift and cast what it returns to this
 * type.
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
 * Base type for item_new_gift.
 */
public abstract class ItemNewGiftBinding extends ViewDataBinding {

    /**
     * Called only by subclasses. The local field count tells the base class how many observable
     * fields to track.
     */
    protected ItemNewGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNewGiftBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewGiftBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library creating a subclass of this type for
        // R.layout.item_new_gift.
        return (ItemNewGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemNewGiftBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemNewGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_gift, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNewGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewGiftBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_new_gift layout for the library to match
        // it to this layout id.
        return (ItemNewGiftBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_gift);
    }
}
