/*
 * Typed handle for the img_indicator_layout layout, reached by inflating the layout or by binding
 * to a root view already inflated from it. The public overloads without a binding component fetch
 * the default from DataBindingUtil and forward to the deprecated overloads. Those pass
 * R.layout.img_indicator_layout to ViewDataBinding and cast the returned binding to this type.
 * With no child views declared, callers get only what ViewDataBinding itself offers, such as the
 * root view.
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
 * Base type for img_indicator_layout.
 */
public abstract class ImgIndicatorLayoutBinding extends ViewDataBinding {

    protected ImgIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ImgIndicatorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImgIndicatorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Pass attachToRoot as false when the parent will add the view itself later; true attaches
        // the new view to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgIndicatorLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImgIndicatorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.img_indicator_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ImgIndicatorLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ImgIndicatorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.img_indicator_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ImgIndicatorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImgIndicatorLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ImgIndicatorLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.img_indicator_layout);
    }
}
