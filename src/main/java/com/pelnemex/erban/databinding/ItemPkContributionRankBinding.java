/*
 * Keeps final references to the three id-bearing views of item_pk_contribution_rank and provides
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * forms without a component use DataBindingUtil's default one and delegate to the deprecated
 * forms, which ask ViewDataBinding for the binding of this layout id and cast it to this type.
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
 * Base type for item_pk_contribution_rank.
 */
public abstract class ItemPkContributionRankBinding extends ViewDataBinding {

    /**
     * Two TextViews and one ImageView; the binding sets none of them, so callers fill them through
     * these fields.
     */
    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.ImageView ivHeadPortrait;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * The subclass supplies the views from bindings slots 1 to 3 in this parameter order.
     */
    protected ItemPkContributionRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvRank,
        android.widget.ImageView ivHeadPortrait,
        android.widget.TextView tvScore) {
        // ViewDataBinding records the root and field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRank = tvRank;
        this.ivHeadPortrait = ivHeadPortrait;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPkContributionRankBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent container, so the root's layout parameters are not resolved
        // against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkContributionRankBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // In a RecyclerView adapter pass false for attachToRoot; the list attaches item views
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkContributionRankBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning a binding made for
        // item_pk_contribution_rank.
        return (ItemPkContributionRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_contribution_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPkContributionRankBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemPkContributionRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_contribution_rank, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkContributionRankBinding bind(@NonNull View view) {
        // The view passed must be the root of an inflated item_pk_contribution_rank.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkContributionRankBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPkContributionRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pk_contribution_rank);
    }
}
