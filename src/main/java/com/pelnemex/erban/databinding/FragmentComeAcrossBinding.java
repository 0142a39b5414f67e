/*
 * Declares the typed handle for the come-across layout. It exposes four views as public final
 * fields, set once by a subclass constructor: a header item view, a collapsing toolbar, a tab view
 * and a ViewPager2. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_come_across, and every bind overload ends in ViewDataBinding.bind with the same layout.
 * The shorter overloads fill in the default component.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norroro.mobile.view.HomeTabView;
import com.norroro.mobile.view.HotHeaderItemView;
import com.lmlite.mobile.R;

public abstract class FragmentComeAcrossBinding extends ViewDataBinding {

    @NonNull
    public final HotHeaderItemView banner;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final HomeTabView countryTab;

    @NonNull
    public final ViewPager2 countryPager;

    /**
     * The parameter order (banner, collapsingToolbar, countryTab, countryPager) must match the
     * subclass's super call, which passes slots 2, 1, 3 and 4.
     */
    protected FragmentComeAcrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HotHeaderItemView banner, CollapsingToolbarLayout collapsingToolbar, HomeTabView countryTab,
        ViewPager2 countryPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.collapsingToolbar = collapsingToolbar;
        this.countryTab = countryTab;
        this.countryPager = countryPager;
    }

    @NonNull
    public static FragmentComeAcrossBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComeAcrossBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComeAcrossBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent must be null or a DataBindingComponent; the cast assumes
        // fragment_come_across is bound by this class.
        return (FragmentComeAcrossBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_come_across, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentComeAcrossBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentComeAcrossBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_come_across, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentComeAcrossBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_come_across, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComeAcrossBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentComeAcrossBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_come_across);
    }
}
