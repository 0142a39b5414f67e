/*
 * Exposes the toolbar, the menu text view and the frame container of the activity_common_web_view
 * layout. It offers static factories that either inflate that layout or wrap a root that is
 * already inflated. Each factory lacking a component argument looks up DataBindingUtil's default
 * component and forwards to its counterpart. That counterpart passes the layout id to
 * ViewDataBinding for inflation or binding.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_common_web_view.
 */
public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final TextView tvMenu;

    /**
     * Typed as a FrameLayout; the concrete subclass casts the mapped view to it, so the view in
     * the layout must be one.
     */
    @NonNull
    public final FrameLayout webViewContainer;

    protected ActivityCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppToolBar toolbar,
        TextView tvMenu,
        FrameLayout webViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvMenu = tvMenu;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static ActivityCommonWebViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonWebViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate: root may be null, and the
        // view is added to it only when attachToRoot is true.
        return (ActivityCommonWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityCommonWebViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityCommonWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCommonWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonWebViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCommonWebViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_common_web_view);
    }
}
