/*
 * Declares the typed handle for the tv_flowlayout_menu_search layout and the static ways to get
 * one: inflating the layout fresh, or wrapping a view that was already inflated from it. Every
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's
 * resource id. Each uses DataBindingUtil's default component when the caller gives none, then
 * casts the result back to this type.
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
 * Base type for tv_flowlayout_menu_search.
 */
public abstract class TvFlowlayoutMenuSearchBinding extends ViewDataBinding {

    /**
     * Exposes no view fields, so subclasses pass up only the binding component, the root and the
     * observed-field count.
     */
    protected TvFlowlayoutMenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TvFlowlayoutMenuSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFlowlayoutMenuSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the parent and the attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFlowlayoutMenuSearchBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TvFlowlayoutMenuSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tv_flowlayout_menu_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TvFlowlayoutMenuSearchBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return (TvFlowlayoutMenuSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tv_flowlayout_menu_search, null, false, bindingComponent);
    }

    @NonNull
    public static TvFlowlayoutMenuSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFlowlayoutMenuSearchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a tv_flowlayout_menu_search inflation.
        return (TvFlowlayoutMenuSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.tv_flowlayout_menu_search);
    }
}
