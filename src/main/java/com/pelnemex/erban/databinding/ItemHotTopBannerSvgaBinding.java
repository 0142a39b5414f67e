/*
 * Exposes the SVGA view of item_hot_top_banner_svga as the field svgaImage, and provides static
 * entry points that inflate the layout or attach to an existing view. The short overloads fill in
 * DataBindingUtil.getDefaultComponent and forward to the forms that take a component. Those forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast the
 * result to this type. A subclass supplies the view through the protected constructor.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base type for item_hot_top_banner_svga.
 */
public abstract class ItemHotTopBannerSvgaBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView svgaImage;

    /**
     * The subclass passes the view it found, and the field keeps that reference for the binding's
     * lifetime.
     */
    protected ItemHotTopBannerSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svgaImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
    }

    @NonNull
    public static ItemHotTopBannerSvgaBinding inflate(LayoutInflater inflater) {
        // Creates the layout with no parent and without attaching it, by way of the two-argument
        // component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotTopBannerSvgaBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotTopBannerSvgaBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout ID resolves to a subclass of this type; otherwise it throws
        // ClassCastException.
        return (ItemHotTopBannerSvgaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_top_banner_svga, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemHotTopBannerSvgaBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemHotTopBannerSvgaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_top_banner_svga, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHotTopBannerSvgaBinding bind(@NonNull View view) {
        // Attaches to a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotTopBannerSvgaBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from item_hot_top_banner_svga, because the layout ID passed here is
        // fixed.
        return (ItemHotTopBannerSvgaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_hot_top_banner_svga);
    }
}
