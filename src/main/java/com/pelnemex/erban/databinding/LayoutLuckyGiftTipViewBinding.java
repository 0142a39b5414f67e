/*
 * Gives callers a typed binding for layout_lucky_gift_tip_view, which exposes no view fields.
 * Every overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When the caller gives no component, DataBindingUtil.getDefaultComponent() fills in.
 * The concrete object is chosen by the library from the layout id and cast to this type.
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
 * Base type for layout_lucky_gift_tip_view (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutLuckyGiftTipViewBinding extends ViewDataBinding {

    /**
     * The subclass in this package passes 0 local fields, since it observes no objects.
     */
    protected LayoutLuckyGiftTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLuckyGiftTipViewBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLuckyGiftTipViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // The subclass takes an array of roots, so the top views go straight into root;
        // LayoutInflater accepts that only with a non-null root and attachToRoot true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLuckyGiftTipViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent may be null; it is passed to the library as is.
        return (LayoutLuckyGiftTipViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lucky_gift_tip_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutLuckyGiftTipViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent and false for attaching.
        return (LayoutLuckyGiftTipViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lucky_gift_tip_view, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutLuckyGiftTipViewBinding bind(@NonNull View view) {
        // Binds with the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLuckyGiftTipViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class for this view.
        return (LayoutLuckyGiftTipViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_lucky_gift_tip_view);
    }
}
