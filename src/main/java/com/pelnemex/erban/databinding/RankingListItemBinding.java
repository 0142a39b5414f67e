/*
 * Holds the sixteen views of ranking_list_item as public final fields. Static factories create the
 * binding either by inflating the layout or by binding a view already inflated from it. The two
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ranking_list_item and cast the result. Subclasses must hand the views to the protected
 * constructor in the layout's slot order.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for ranking_list_item.
 */
public abstract class RankingListItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout inside the root, which is a separate view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Held as plain View, like userWorn, so only View methods work on it without a cast.
     */
    @NonNull
    public final View flFirstUserId;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivMl;

    @NonNull
    public final ImageView ivSex;

    /**
     * Like the other ImageViews, this is stored exactly as the subclass passes it in.
     */
    @NonNull
    public final ImageView sivNiceNumber;

    @NonNull
    public final TextView tvBehind;

    @NonNull
    public final TextView tvDistanceGold;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvWonGold;

    @NonNull
    public final TextView tvWonText;

    @NonNull
    public final View userWorn;

    /**
     * The parameter order must match the subclass's slot order. container comes from slot 1 and
     * userWorn from slot 16, so swapping two arguments of the same type would compile but bind the
     * wrong views.
     */
    protected RankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container,
        View flFirstUserId,
        ImageView ivAvatar,
        ImageView ivCountry,
        ImageView ivLevel,
        ImageView ivMl,
        ImageView ivSex,
        ImageView sivNiceNumber,
        TextView tvBehind,
        TextView tvDistanceGold,
        TextView tvName,
        TextView tvNum,
        TextView tvNumber,
        TextView tvWonGold,
        TextView tvWonText,
        View userWorn) {
        // _localFieldCount is the number of observable fields the subclass tracks before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flFirstUserId = flFirstUserId;
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.ivLevel = ivLevel;
        this.ivMl = ivMl;
        this.ivSex = ivSex;
        this.sivNiceNumber = sivNiceNumber;
        this.tvBehind = tvBehind;
        this.tvDistanceGold = tvDistanceGold;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNumber = tvNumber;
        this.tvWonGold = tvWonGold;
        this.tvWonText = tvWonText;
        this.userWorn = userWorn;
    }

    @NonNull
    public static RankingListItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, unattached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // A convenience overload that adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RankingListItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters, and attachToRoot decides whether the inflated views are
        // added to it. The result is cast to this type.
        return (RankingListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ranking_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RankingListItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the caller must place the returned root view in a container itself.
        return (RankingListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ranking_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static RankingListItemBinding bind(@NonNull View view) {
        // Wraps an already inflated ranking_list_item view, for example a recycled row, without
        // inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RankingListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding from the layout id, so the cast holds only for
        // views from ranking_list_item.
        return (RankingListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ranking_list_item);
    }
}
