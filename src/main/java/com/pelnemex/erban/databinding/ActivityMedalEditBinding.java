/*
 * Gives activity_medal_edit a binding with two final view fields, an AppToolBar in a and a
 * MedalWearView in b, set once by the constructor. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_medal_edit, and bind overloads go through
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.juxiao.androidx.widget.AppToolBar;

import com.lmlite.mobile.R;
import com.norroro.mobile.view.MedalWearView;

/**
 * Base type for activity_medal_edit.
 */
public abstract class ActivityMedalEditBinding extends ViewDataBinding {

    @NonNull
    public final AppToolBar a;

    @NonNull
    public final MedalWearView b;

    /**
     * The subclass passes the views cast from bindings slots 1 and 2, in that order, and 0 for the
     * local field count.
     */
    protected ActivityMedalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppToolBar a,
        MedalWearView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static ActivityMedalEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMedalEditBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the result to root; false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedalEditBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMedalEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_medal_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMedalEditBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is used, so the returned root stands alone.
        return (ActivityMedalEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_medal_edit, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMedalEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedalEditBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view has to be an activity_medal_edit root so its layout tag selects this binding.
        return (ActivityMedalEditBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_medal_edit);
    }
}
