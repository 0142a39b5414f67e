/*
 * Offers the factory methods that create or attach a binding for the PK contribution rank layout.
 * The inflate forms build a new view tree, and the bind forms wrap an already inflated root.
 * Overloads without a component argument look up the default DataBindingComponent and forward to
 * deprecated overloads. Those overloads give this layout's id to the ViewDataBinding helpers and
 * cast the returned binding to this class.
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
 * Base type for dialog_pk_contribution_rank.
 */
public abstract class DialogPkContributionRankBinding extends ViewDataBinding {

    /**
     * Holds no view fields, so it passes only the component, root and observed-field count upward.
     */
    protected DialogPkContributionRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPkContributionRankBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so the root is returned unattached and has no LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkContributionRankBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkContributionRankBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding made for the layout is not this
        // type.
        return (DialogPkContributionRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_contribution_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPkContributionRankBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Matches the four-argument call with a null parent and attachToRoot set to false.
        return (DialogPkContributionRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_contribution_rank, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPkContributionRankBinding bind(@NonNull View view) {
        // Should be given the root view of a contribution rank layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkContributionRankBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Uses the view's layout tag and this layout id to obtain the binding.
        return (DialogPkContributionRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pk_contribution_rank);
    }
}
