/*
 * Gives typed creation for the SVGA museum item layout. The layout exposes no view fields, so the
 * binding offers only its root through the base class. The inflate overloads inflate
 * R.layout.wrapper_base_museum_svga_item, and the bind overloads wrap an existing root. Overloads
 * without a component pass DataBindingUtil's default to the deprecated forms that take one.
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
 * Base type for wrapper_base_museum_svga_item.
 */
public abstract class WrapperBaseMuseumSvgaItemBinding extends ViewDataBinding {

    /**
     * Takes no views: only the root is kept. The subclass passes 0 for _localFieldCount.
     */
    protected WrapperBaseMuseumSvgaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WrapperBaseMuseumSvgaItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrapperBaseMuseumSvgaItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumSvgaItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (WrapperBaseMuseumSvgaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_base_museum_svga_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumSvgaItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the root.
        return (WrapperBaseMuseumSvgaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wrapper_base_museum_svga_item, null, false, bindingComponent);
    }

    @NonNull
    public static WrapperBaseMuseumSvgaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrapperBaseMuseumSvgaItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds or returns the binding for a view inflated from this layout, matched by the
        // layout id.
        return (WrapperBaseMuseumSvgaItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wrapper_base_museum_svga_item);
    }
}
