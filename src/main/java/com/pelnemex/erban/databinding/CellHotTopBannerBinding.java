/*
 * Declares the cell_hot_top_banner binding type, which exposes one ImageView found by id. A
 * subclass passes that view to the protected constructor, which stores it in a final field. The
 * static inflate and bind overloads all reach the library with R.layout.cell_hot_top_banner,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given, and cast the result
 * to this type.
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
 * Base type for cell_hot_top_banner.
 */
public abstract class CellHotTopBannerBinding extends ViewDataBinding {

    /**
     * Set once from slot 1 of the bindings array in CellHotTopBannerBindingImpl and never
     * reassigned.
     */
    @NonNull
    public final ImageView corneredImageView;

    /**
     * _localFieldCount counts observed fields; CellHotTopBannerBindingImpl passes 0 because the
     * layout has no variables.
     */
    protected CellHotTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView corneredImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corneredImageView = corneredImageView;
    }

    @NonNull
    public static CellHotTopBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellHotTopBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passing a parent with attachToRoot true adds the inflated root to it, and the returned
        // binding's root is the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotTopBannerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellHotTopBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_hot_top_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CellHotTopBannerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (CellHotTopBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_hot_top_banner, null, false, bindingComponent);
    }

    @NonNull
    public static CellHotTopBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotTopBannerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (CellHotTopBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_hot_top_banner);
    }
}
