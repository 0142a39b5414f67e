/*
 * Provides the creation and attachment entry points for the
 * view_super_gift_full_service_notice_banner layout. The binding exposes no child views beyond the
 * root kept by ViewDataBinding. Overloads lacking a component substitute DataBindingUtil's default
 * and forward the call. The chain ends in inflateInternal or ViewDataBinding.bind with the layout
 * id, and the returned binding is cast to this type.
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
 * Base type for view_super_gift_full_service_notice_banner.
 */
public abstract class ViewSuperGiftFullServiceNoticeBannerBinding extends ViewDataBinding {

    protected ViewSuperGiftFullServiceNoticeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSuperGiftFullServiceNoticeBannerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, which leaves the caller to add the root
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSuperGiftFullServiceNoticeBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSuperGiftFullServiceNoticeBannerBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSuperGiftFullServiceNoticeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_super_gift_full_service_notice_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewSuperGiftFullServiceNoticeBannerBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewSuperGiftFullServiceNoticeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_super_gift_full_service_notice_banner, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSuperGiftFullServiceNoticeBannerBinding bind(@NonNull View view) {
        // The view must be the root inflated from this layout for the lookup by layout id to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSuperGiftFullServiceNoticeBannerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewSuperGiftFullServiceNoticeBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_super_gift_full_service_notice_banner);
    }
}
