/*
 * Exposes the four id-bearing views of item_pk_battle_item as final fields and supplies static
 * factories that either inflate the layout or attach to a view already inflated from it. The short
 * inflate and bind forms supply DataBindingUtil's default component and delegate to the deprecated
 * forms, which pass R.layout.item_pk_battle_item to ViewDataBinding and cast the result. The
 * fields are filled by the subclass constructor and never reassigned.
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
 * Base type for item_pk_battle_item.
 */
public abstract class ItemPkBattleItemBinding extends ViewDataBinding {

    /**
     * An id-bearing LinearLayout inside the layout; the root itself is held only by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout llItem;

    @NonNull
    public final android.widget.ImageView ivBattleItemImage;

    @NonNull
    public final android.widget.TextView tvGiftName;

    @NonNull
    public final android.widget.TextView tvGoldPrice;

    protected ItemPkBattleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llItem,
        android.widget.ImageView ivBattleItemImage,
        android.widget.TextView tvGiftName,
        android.widget.TextView tvGoldPrice) {
        // Registers the root and the observable-field count with ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.ivBattleItemImage = ivBattleItemImage;
        this.tvGiftName = tvGiftName;
        this.tvGoldPrice = tvGoldPrice;
    }

    @NonNull
    public static ItemPkBattleItemBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout parameters are not applied against a container; list
        // items should use the three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkBattleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Pass attachToRoot false when a RecyclerView or adapter will attach the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkBattleItemBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when inflateInternal returns a binding made for this layout id.
        return (ItemPkBattleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_battle_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPkBattleItemBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemPkBattleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_battle_item, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkBattleItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_pk_battle_item; the returned binding
        // reaches its children by id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkBattleItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPkBattleItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pk_battle_item);
    }
}
