/*
 * Gives the item_dress_up_mall_home_banner binding one view reference, field a of type
 * com.youth.banner.Banner. Static inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_dress_up_mall_home_banner, casting what comes back.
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
import com.youth.banner.Banner;

/**
 * Base type for item_dress_up_mall_home_banner.
 */
public abstract class ItemDressUpMallHomeBannerBinding extends ViewDataBinding {

    /**
     * Final and set only in the constructor; ItemDressUpMallHomeBannerBindingImpl fills it with
     * bindings[1], the view whose id is R.id.a.
     */
    @NonNull
    public final Banner a;

    protected ItemDressUpMallHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }

    @NonNull
    public static ItemDressUpMallHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDressUpMallHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallHomeBannerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being a subclass of this type;
        // otherwise it throws ClassCastException.
        return (ItemDressUpMallHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_home_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallHomeBannerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_home_banner, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDressUpMallHomeBannerBinding bind(@NonNull View view) {
        // The view passed in should be the root of an item_dress_up_mall_home_banner inflation,
        // since that is the layout id ViewDataBinding.bind is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallHomeBannerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallHomeBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dress_up_mall_home_banner);
    }
}
