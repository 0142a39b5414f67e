/*
 * Typed handle for the view_bomb_float layout that keeps the TextView a and the
 * LottieAnimationView c taken from it, plus static factories. The factories either inflate the
 * layout or wrap views already inflated from it. They pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, fall back to DataBindingUtil's default
 * component, and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lmlite.mobile.R;

/**
 * Base type for view_bomb_float (a merge layout: its views are bound from the root children).
 */
public abstract class ViewBombFloatBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;

    @NonNull
    public final LottieAnimationView c;

    /**
     * Stores the two views handed in by the subclass constructor, which takes them from its
     * bindings array at slots 1 and 2.
     */
    protected ViewBombFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView a,
        LottieAnimationView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
    }

    @NonNull
    public static ViewBombFloatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBombFloatBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Goes through the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBombFloatBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewBombFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bomb_float, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewBombFloatBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the inflated views stay unattached and get no parent layout params.
        return (ViewBombFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bomb_float, null, false, bindingComponent);
    }

    @NonNull
    public static ViewBombFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBombFloatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to a view_bomb_float inflation.
        return (ViewBombFloatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_bomb_float);
    }
}
