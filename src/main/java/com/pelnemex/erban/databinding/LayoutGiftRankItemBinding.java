/*
 * Exposes the eight id'd views of layout_gift_rank_item as typed final fields and provides static
 * factories to inflate or bind the layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind path ends in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A generated subclass supplies the eight views through the
 * protected constructor, which assigns each to its field once.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_gift_rank_item.
 */
public abstract class LayoutGiftRankItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivExp;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivRankHeadwear;

    @NonNull
    public final ImageView ivVipStatus;

    @NonNull
    public final TextView nicknameTextView;

    @NonNull
    public final TextView tvNoteCount;

    @NonNull
    public final TextView tvRank;

    /**
     * The views must arrive in the declared order: five ImageViews, then three TextViews. The
     * parameter types enforce only the split between ImageView and TextView, not which view goes
     * to which field.
     */
    protected LayoutGiftRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar,
        ImageView ivExp,
        ImageView ivGender,
        ImageView ivRankHeadwear,
        ImageView ivVipStatus,
        TextView nicknameTextView,
        TextView tvNoteCount,
        TextView tvRank) {
        // Calls the ViewDataBinding constructor first, so the base class holds the root before any
        // field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivExp = ivExp;
        this.ivGender = ivGender;
        this.ivRankHeadwear = ivRankHeadwear;
        this.ivVipStatus = ivVipStatus;
        this.nicknameTextView = nicknameTextView;
        this.tvNoteCount = tvNoteCount;
        this.tvRank = tvRank;
    }

    @NonNull
    public static LayoutGiftRankItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiftRankItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the item is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftRankItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the newly inflated tree, cast to this type.
        return (LayoutGiftRankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_rank_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutGiftRankItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent, the XML root's layout_ attributes are not applied.
        return (LayoutGiftRankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_rank_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutGiftRankItemBinding bind(@NonNull View view) {
        // Wraps an already inflated item view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftRankItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This layout's id lets the library pick the binding class for the view.
        return (LayoutGiftRankItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_gift_rank_item);
    }
}
