/*
 * Declares the view fields of layout_gift_v2_view and the static factories that inflate or bind
 * that layout. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_gift_v2_view and cast the result to this type. The
 * protected constructor sets the five final fields once, from views that
 * LayoutGiftV2ViewBindingImpl has already looked up.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_gift_v2_view (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutGiftV2ViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout effectView;

    @NonNull
    public final RelativeLayout flGiftSend;

    @NonNull
    public final FrameLayout queueEffectView;

    /**
     * Typed only as View, so a caller has to cast it to use anything beyond the View API.
     */
    @NonNull
    public final View superGiftFullServiceNoticeBannerView;

    /**
     * Holds the view with the svga_imageview id, typed as the svgaplayer library's SVGAImageView.
     */
    @NonNull
    public final SVGAImageView svgaImageview;

    protected LayoutGiftV2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout effectView,
        RelativeLayout flGiftSend,
        FrameLayout queueEffectView,
        View superGiftFullServiceNoticeBannerView,
        SVGAImageView svgaImageview) {
        // The base class keeps the root and the local field count; the view arguments are stored
        // after it returns, and none of them is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.effectView = effectView;
        this.flGiftSend = flGiftSend;
        this.queueEffectView = queueEffectView;
        this.superGiftFullServiceNoticeBannerView = superGiftFullServiceNoticeBannerView;
        this.svgaImageview = svgaImageview;
    }

    @NonNull
    public static LayoutGiftV2ViewBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component, so the new tree has
        // no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiftV2ViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftV2ViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed in is this type's own layout;
        // inflateInternal returns the binding created for that layout.
        return (LayoutGiftV2ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_v2_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutGiftV2ViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means no parent's layout params are applied to the
        // inflated views.
        return (LayoutGiftV2ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_v2_view, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutGiftV2ViewBinding bind(@NonNull View view) {
        // Binds a tree that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftV2ViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view passed in must come from inflating layout_gift_v2_view, or the returned binding
        // cannot be this type.
        return (LayoutGiftV2ViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_gift_v2_view);
    }
}
