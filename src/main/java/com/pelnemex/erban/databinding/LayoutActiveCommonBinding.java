/*
 * Gives callers typed access to layout_active_common and three of its views: ivClose, ivGoBack and
 * semicircleWeb. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, both keyed by R.layout.layout_active_common. The library
 * hands back the concrete subclass, which fills the three final fields once through the protected
 * constructor. Overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_active_common.
 */
public abstract class LayoutActiveCommonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoBack;

    @NonNull
    public final FrameLayout semicircleWeb;

    /**
     * Argument order must match the slots the subclass reads from its mapped array: ivClose from
     * slot 1, ivGoBack from slot 2 and semicircleWeb from slot 3.
     */
    protected LayoutActiveCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        ImageView ivGoBack,
        FrameLayout semicircleWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGoBack = ivGoBack;
        this.semicircleWeb = semicircleWeb;
    }

    @NonNull
    public static LayoutActiveCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActiveCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActiveCommonBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the inflated view is
        // returned unattached.
        return (LayoutActiveCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_active_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutActiveCommonBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutActiveCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_active_common, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutActiveCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActiveCommonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root inflated from this layout, so that the library can resolve its
        // binding by layout id.
        return (LayoutActiveCommonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_active_common);
    }
}
