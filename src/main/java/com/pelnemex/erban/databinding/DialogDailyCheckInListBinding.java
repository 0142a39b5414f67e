/*
 * Entry points that create or attach a binding for layout dialog_daily_check_in_list. The
 * overloads without a component argument add DataBindingUtil's default component and call the
 * deprecated ones. Those end in ViewDataBinding.inflateInternal for new views or
 * ViewDataBinding.bind for an existing root, and the result is cast to this type.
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
 * Base type for dialog_daily_check_in_list.
 */
public abstract class DialogDailyCheckInListBinding extends ViewDataBinding {

    /**
     * No view fields exist, so only the base state is passed up.
     */
    protected DialogDailyCheckInListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDailyCheckInListBinding inflate(LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDailyCheckInListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyCheckInListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not of this
        // type.
        return (DialogDailyCheckInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_check_in_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogDailyCheckInListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent the root is not attached, and the caller must add it to a container.
        return (DialogDailyCheckInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_check_in_list, null, false, bindingComponent);
    }

    @NonNull
    public static DialogDailyCheckInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyCheckInListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Lookup is by this layout id, so view must be the root of a dialog_daily_check_in_list
        // tree.
        return (DialogDailyCheckInListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_daily_check_in_list);
    }
}
