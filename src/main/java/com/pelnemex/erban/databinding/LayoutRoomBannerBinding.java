/*
 * Holds the page indicator and the looping pager of layout_room_banner, and offers static ways to
 * inflate or bind that layout. The constructor stores both views once, in final fields. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and pass
 * through to the deprecated ones. Those give ViewDataBinding the layout id and cast the result to
 * this type.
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
 * Base type for layout_room_banner.
 */
public abstract class LayoutRoomBannerBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the views the subclass maps. Callers reach the banner views
     * through these fields instead of searching the tree.
     */
    @NonNull
    public final com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator indicatorView;

    @NonNull
    public final com.asksira.loopingviewpager.LoopingViewPager viewPager;

    /**
     * The indicator comes before the pager. Callers must pass the views in this order, or each
     * field ends up holding the other's view.
     */
    protected LayoutRoomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator indicatorView,
        com.asksira.loopingviewpager.LoopingViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutRoomBannerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRoomBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the banner is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomBannerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the binding that inflateInternal creates for layout_room_banner to be
        // of this type.
        return (LayoutRoomBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutRoomBannerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutRoomBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_banner, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRoomBannerBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomBannerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutRoomBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_room_banner);
    }
}
