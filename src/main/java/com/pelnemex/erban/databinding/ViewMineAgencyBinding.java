/*
 * Typed handle for view_mine_agency that keeps an ImageView and a TextView from it. The static
 * inflate overloads create the layout and the bind overloads wrap an existing view. All of them
 * pass the layout id to ViewDataBinding, supply DataBindingUtil's default component when the
 * caller gives none, and cast the returned binding to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for view_mine_agency (a merge layout: its views are bound from the root children).
 */
public abstract class ViewMineAgencyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView agencyCoverImageView;

    @NonNull
    public final TextView agencyName;

    /**
     * Receives the two views in the order of bindings slots 1 and 2, as read by the subclass.
     */
    protected ViewMineAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView agencyCoverImageView,
        TextView agencyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyCoverImageView = agencyCoverImageView;
        this.agencyName = agencyName;
    }

    @NonNull
    public static ViewMineAgencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineAgencyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineAgencyBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMineAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_agency, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMineAgencyBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated views detached.
        return (ViewMineAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_agency, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMineAgencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineAgencyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from view_mine_agency.
        return (ViewMineAgencyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_mine_agency);
    }
}
