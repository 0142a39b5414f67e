/*
 * Provides final references to four id-bearing views of item_pk_result_contribution (one ImageView
 * and three TextViews) and static factories that inflate the layout or bind to a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand R.layout.item_pk_result_contribution to
 * ViewDataBinding and cast the returned binding to this type; the subclass constructor sets each
 * field once.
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
 * Base type for item_pk_result_contribution.
 */
public abstract class ItemPkResultContributionBinding extends ViewDataBinding {

    /**
     * None of these views is filled by the binding, so their content is set through these fields
     * by whoever holds the binding.
     */
    @NonNull
    public final android.widget.ImageView ivHostImage;

    @NonNull
    public final android.widget.TextView tvMvp;

    @NonNull
    public final android.widget.TextView tvNick;

    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * Parameter order matches the subclass's bindings slots 1 to 4.
     */
    protected ItemPkResultContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivHostImage,
        android.widget.TextView tvMvp,
        android.widget.TextView tvNick,
        android.widget.TextView tvValue) {
        // Registers root and observable-field count with ViewDataBinding first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHostImage = ivHostImage;
        this.tvMvp = tvMvp;
        this.tvNick = tvNick;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemPkResultContributionBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout parameters are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkResultContributionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; adapters normally pass false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkResultContributionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only when inflateInternal returns a binding for this layout id.
        return (ItemPkResultContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_result_contribution, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPkResultContributionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemPkResultContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_result_contribution, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkResultContributionBinding bind(@NonNull View view) {
        // Requires a view that is the root of an inflated item_pk_result_contribution.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkResultContributionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPkResultContributionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pk_result_contribution);
    }
}
