/*
 * Gives typed access to the three id'd views of layout_exclusive_apply_up_micro and the static
 * factories that create the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands in the view references
 * through the protected constructor, which keeps them in final fields.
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
 * Base type for layout_exclusive_apply_up_micro.
 */
public abstract class LayoutExclusiveApplyUpMicroBinding extends ViewDataBinding {

    /**
     * dtCancel and dtConfirm are typed as View, so callers must cast them to reach widget-specific
     * methods.
     */
    @NonNull
    public final View dtCancel;

    @NonNull
    public final View dtConfirm;

    @NonNull
    public final TextView tvSpend;

    /**
     * The views arrive in the order dtCancel, dtConfirm, tvSpend, which matches slots 1 to 3 of
     * the subclass's bindings array.
     */
    protected LayoutExclusiveApplyUpMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dtCancel,
        View dtConfirm,
        TextView tvSpend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtCancel = dtCancel;
        this.dtConfirm = dtConfirm;
        this.tvSpend = tvSpend;
    }

    @NonNull
    public static LayoutExclusiveApplyUpMicroBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates the layout with no parent and leaves
        // it unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExclusiveApplyUpMicroBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutExclusiveApplyUpMicroBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutExclusiveApplyUpMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exclusive_apply_up_micro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutExclusiveApplyUpMicroBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutExclusiveApplyUpMicroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exclusive_apply_up_micro, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutExclusiveApplyUpMicroBinding bind(@NonNull View view) {
        // Uses the default component and wraps the given view rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutExclusiveApplyUpMicroBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This layout's id lets the library choose the matching binding class for the view.
        return (LayoutExclusiveApplyUpMicroBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_exclusive_apply_up_micro);
    }
}
