/*
 * Declares the binding type for balloon_tenapay_list_panel, which exposes no child views and so
 * has no fields. Its static factories differ only in how much the caller supplies. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.balloon_tenapay_list_panel, binding an
 * existing view goes through ViewDataBinding.bind, and a missing component argument becomes
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for balloon_tenapay_list_panel.
 */
public abstract class BalloonTenapayListPanelBinding extends ViewDataBinding {

    /**
     * Protected so that only a subclass such as BalloonTenapayListPanelBindingImpl builds
     * instances; that subclass passes 0 observed fields.
     */
    protected BalloonTenapayListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BalloonTenapayListPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalloonTenapayListPanelBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BalloonTenapayListPanelBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the inflated root takes layout params from
        // root without being added to it.
        return (BalloonTenapayListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.balloon_tenapay_list_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BalloonTenapayListPanelBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (BalloonTenapayListPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.balloon_tenapay_list_panel, null, false, bindingComponent);
    }

    @NonNull
    public static BalloonTenapayListPanelBinding bind(@NonNull View view) {
        // Casts whatever the library returns for this layout id; a view inflated from another
        // layout would not yield this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BalloonTenapayListPanelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (BalloonTenapayListPanelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.balloon_tenapay_list_panel);
    }
}
