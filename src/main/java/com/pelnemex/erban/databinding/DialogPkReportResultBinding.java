/*
 * Typed handle to a dialog_pk_report_result view tree that exposes no child views. The
 * component-less inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result to this type.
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
 * Base type for dialog_pk_report_result.
 */
public abstract class DialogPkReportResultBinding extends ViewDataBinding {

    /**
     * There are no view fields to take; only the component, root and local field count go to the
     * parent.
     */
    protected DialogPkReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPkReportResultBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, returning an unattached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkReportResultBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkReportResultBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return (DialogPkReportResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_report_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPkReportResultBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogPkReportResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_report_result, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPkReportResultBinding bind(@NonNull View view) {
        // Used for an existing view of this layout rather than a new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkReportResultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogPkReportResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pk_report_result);
    }
}
