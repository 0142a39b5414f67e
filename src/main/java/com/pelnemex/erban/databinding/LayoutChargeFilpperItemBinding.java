/*
 * Offers the static factories that inflate layout_charge_filpper_item or attach to an existing
 * view, returning the abstract binding type. It has no view fields, so the binding's only use is
 * as a handle on the root and its rebind cycle. The two-argument and three-argument inflate forms
 * and the one-argument bind fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_charge_filpper_item.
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
 * Base type for layout_charge_filpper_item.
 */
public abstract class LayoutChargeFilpperItemBinding extends ViewDataBinding {

    /**
     * The subclass passes a local field count of 0, as it observes nothing.
     */
    protected LayoutChargeFilpperItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutChargeFilpperItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChargeFilpperItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChargeFilpperItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding that inflateInternal builds for this layout id is a
        // LayoutChargeFilpperItemBinding.
        return (LayoutChargeFilpperItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_charge_filpper_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutChargeFilpperItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attach, for callers that add the view
        // themselves.
        return (LayoutChargeFilpperItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_charge_filpper_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutChargeFilpperItemBinding bind(@NonNull View view) {
        // Attaches to views that are already inflated rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChargeFilpperItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutChargeFilpperItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_charge_filpper_item);
    }
}
