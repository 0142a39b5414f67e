/*
 * Holds references to a RecyclerView and a TextView from the fragment_dialog_recharge layout. It
 * also offers static factories that inflate the layout or wrap an existing view as this binding.
 * Each non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding and casts the result. Both view fields are
 * final and are set once in the constructor.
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
 * Base type for fragment_dialog_recharge.
 */
public abstract class FragmentDialogRechargeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitButton;

    /**
     * Subclasses pass the views found in the inflated tree, the list first and the text view
     * second; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentDialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    @NonNull
    public static FragmentDialogRechargeBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogRechargeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout parameters, and attachToRoot true also
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogRechargeBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding creates for this layout id is
        // of this type.
        return (FragmentDialogRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentDialogRechargeBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (FragmentDialogRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_recharge, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDialogRechargeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogRechargeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentDialogRechargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dialog_recharge);
    }
}
