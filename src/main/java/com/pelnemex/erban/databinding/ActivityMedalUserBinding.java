/*
 * Presents activity_medal_user as a binding whose final fields are appToolBar, the container
 * FrameLayout and two TextViews, tvEditMedal and tvTitleMedal. A caller inflates the layout
 * through one of the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.activity_medal_user. A caller can also wrap an existing root with bind, which ends in
 * ViewDataBinding.bind. Missing components are filled with DataBindingUtil.getDefaultComponent().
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
 * Base type for activity_medal_user.
 */
public abstract class ActivityMedalUserBinding extends ViewDataBinding {

    @NonNull
    public final AppToolBar appToolBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView tvEditMedal;

    @NonNull
    public final TextView tvTitleMedal;

    /**
     * Views come from the subclass in parameter order, and because the fields are final they
     * cannot be swapped later.
     */
    protected ActivityMedalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppToolBar appToolBar,
        FrameLayout container,
        TextView tvEditMedal,
        TextView tvTitleMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolBar = appToolBar;
        this.container = container;
        this.tvEditMedal = tvEditMedal;
        this.tvTitleMedal = tvTitleMedal;
    }

    @NonNull
    public static ActivityMedalUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMedalUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedalUserBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMedalUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_medal_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMedalUserBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent.
        return (ActivityMedalUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_medal_user, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMedalUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedalUserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Meant for a root inflated from activity_medal_user, whose layout tag picks this binding
        // type.
        return (ActivityMedalUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_medal_user);
    }
}
