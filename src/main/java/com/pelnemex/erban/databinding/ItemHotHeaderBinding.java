/*
 * Exposes the topBanner view of item_hot_header as a final field, along with static factories that
 * inflate the layout or bind to a view inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.item_hot_header. The shorter forms add DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_hot_header.
 */
public abstract class ItemHotHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner topBanner;

    /**
     * Subclasses pass the Banner they found; it is stored once and never reassigned.
     */
    protected ItemHotHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner topBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBanner = topBanner;
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static ItemHotHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout params.
     */
    @NonNull
    public static ItemHotHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotHeaderBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHotHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemHotHeaderBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemHotHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_header, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from item_hot_header.
     */
    @NonNull
    public static ItemHotHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the runtime returning the class registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static ItemHotHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemHotHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_hot_header);
    }
}
