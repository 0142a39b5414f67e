/*
 * Abstract binding for dialog_give_gift_charge that exposes a cancel and a confirm TextView as
 * final fields. The constructor stores the two views its subclass supplies, and the static
 * factories inflate or bind the layout by R.layout.dialog_give_gift_charge through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
 * Base type for dialog_give_gift_charge.
 */
public abstract class DialogGiveGiftChargeBinding extends ViewDataBinding {

    /**
     * Filled from the view with id cancel_btn, slot 1 in the implementation's id table.
     */
    @NonNull
    public final TextView cancelBtn;

    /**
     * Filled from confirm_btn, slot 2.
     */
    @NonNull
    public final TextView confirmBtn;

    /**
     * The two views must be passed cancel first, then confirm, matching the field assignments.
     */
    protected DialogGiveGiftChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelBtn,
        TextView confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @NonNull
    public static DialogGiveGiftChargeBinding inflate(LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveGiftChargeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGiveGiftChargeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogGiveGiftChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_gift_charge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogGiveGiftChargeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogGiveGiftChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_gift_charge, null, false, bindingComponent);
    }

    @NonNull
    public static DialogGiveGiftChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGiveGiftChargeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast requires the layout to resolve to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (DialogGiveGiftChargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_give_gift_charge);
    }
}
