/*
 * Gives typed access to the seven id-bearing views of item_pk_camp_supporters and static factories
 * that inflate that layout or bind to a view already inflated from it. The no-component inflate
 * and bind overloads insert DataBindingUtil's default component and call the deprecated overloads,
 * which give the layout id to ViewDataBinding and cast what it returns to this type. All view
 * fields are final and are assigned once, by the subclass constructor.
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
 * Base type for item_pk_camp_supporters.
 */
public abstract class ItemPkCampSupportersBinding extends ViewDataBinding {

    /**
     * Three TextViews (tvRank, tvNick, tvScore) and four ImageViews follow; the binding itself
     * sets none of them, so their content comes from whoever holds the binding.
     */
    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.ImageView ivUserImage;

    @NonNull
    public final android.widget.TextView tvNick;

    @NonNull
    public final android.widget.ImageView ivGender;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivVip;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * Parameters arrive in the same order the subclass reads them from its bindings array, slots 1
     * to 7.
     */
    protected ItemPkCampSupportersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvRank,
        android.widget.ImageView ivUserImage,
        android.widget.TextView tvNick,
        android.widget.ImageView ivGender,
        android.widget.ImageView ivLevel,
        android.widget.ImageView ivVip,
        android.widget.TextView tvScore) {
        // The base constructor must run first so the root and field count are registered before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRank = tvRank;
        this.ivUserImage = ivUserImage;
        this.tvNick = tvNick;
        this.ivGender = ivGender;
        this.ivLevel = ivLevel;
        this.ivVip = ivVip;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPkCampSupportersBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkCampSupportersBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; adapters usually pass false because
        // the list attaches views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkCampSupportersBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding for this layout id; the cast relies on that binding
        // being this type.
        return (ItemPkCampSupportersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_camp_supporters, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPkCampSupportersBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemPkCampSupportersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_camp_supporters, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkCampSupportersBinding bind(@NonNull View view) {
        // The view must come from item_pk_camp_supporters, since the lookup uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkCampSupportersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPkCampSupportersBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pk_camp_supporters);
    }
}
