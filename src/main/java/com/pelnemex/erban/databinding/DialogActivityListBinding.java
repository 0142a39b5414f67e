/*
 * Declares the dialog_activity_list binding type: a banner, its circle indicator, a close TextView
 * and a plain View, each held in a final field. A subclass supplies them once through the
 * protected constructor. The static inflate and bind overloads reach the library with
 * R.layout.dialog_activity_list and cast its result to this type. Overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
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

import com.lmlite.mobile.R;

/**
 * Base type for dialog_activity_list.
 */
public abstract class DialogActivityListBinding extends ViewDataBinding {

    /**
     * Refers to the Banner view from the com.youth.banner library, named by its full class name in
     * both the field and the constructor.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final com.youth.banner.indicator.CircleIndicator indicator;

    /**
     * Declared as plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View restartToggle;

    /**
     * Parameter order must match the slot order the subclass reads from its bindings array; a swap
     * would place the wrong view in a field or fail a cast.
     */
    protected DialogActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner,
        TextView closeButton,
        com.youth.banner.indicator.CircleIndicator indicator,
        View restartToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.closeButton = closeButton;
        this.indicator = indicator;
        this.restartToggle = restartToggle;
    }

    @NonNull
    public static DialogActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivityListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActivityListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogActivityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogActivityListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null root and attachToRoot false, so the inflated view is returned detached.
        return (DialogActivityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_activity_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActivityListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the library's binding for this layout id; any ClassCastException here means the
        // view was not inflated from dialog_activity_list.
        return (DialogActivityListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_activity_list);
    }
}
