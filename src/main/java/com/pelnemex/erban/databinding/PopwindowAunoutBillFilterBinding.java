/*
 * Holds the confirm button, recycler view and reset button of popwindow_aunout_bill_filter as
 * public final fields. Static factories create the binding by inflating the layout or by binding a
 * view already inflated from it. The two non-deprecated overloads use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.popwindow_aunout_bill_filter and cast the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for popwindow_aunout_bill_filter.
 */
public abstract class PopwindowAunoutBillFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;

    /**
     * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resetButton;

    /**
     * Views arrive in slot order: confirm, recycler, reset.
     */
    protected PopwindowAunoutBillFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmButton,
        RecyclerView recyclerView,
        TextView resetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
    }

    @NonNull
    public static PopwindowAunoutBillFilterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowAunoutBillFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopwindowAunoutBillFilterBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated views are added to it.
        return (PopwindowAunoutBillFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_aunout_bill_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PopwindowAunoutBillFilterBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (PopwindowAunoutBillFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_aunout_bill_filter, null, false, bindingComponent);
    }

    @NonNull
    public static PopwindowAunoutBillFilterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopwindowAunoutBillFilterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id picks the binding, so the cast holds only for views from
        // popwindow_aunout_bill_filter.
        return (PopwindowAunoutBillFilterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popwindow_aunout_bill_filter);
    }
}
