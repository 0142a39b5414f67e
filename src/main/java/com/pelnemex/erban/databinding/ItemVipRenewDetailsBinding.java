/*
 * Gives typed access to the item_vip_renew_details layout and its eight views: a check box, a
 * recommend image, a FrameLayout container and five text views for coin price, days, old price,
 * price and unit price. A subclass finds them and passes them to the constructor, which keeps them
 * in public final fields. Callers get an instance from an inflate or bind overload, each ending in
 * a ViewDataBinding call with this layout id and a cast to this type. The short overloads insert
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_vip_renew_details.
 */
public abstract class ItemVipRenewDetailsBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it keeps the same view for the
     * life of the binding.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imgRecommend;

    /**
     * A FrameLayout inside the layout, separate from the root view that ViewDataBinding holds.
     */
    @NonNull
    public final FrameLayout layoutRenew;

    @NonNull
    public final TextView tvPriceCoin;

    /**
     * Five of the fields share the TextView type, so only the subclass's argument order decides
     * which view lands in which field.
     */
    @NonNull
    public final TextView txtDays;

    @NonNull
    public final TextView txtOldPrice;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtUnitPrice;

    /**
     * The parameter order is a contract with the subclass, which supplies slots 1 to 8 in exactly
     * this sequence.
     */
    protected ItemVipRenewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox,
        ImageView imgRecommend,
        FrameLayout layoutRenew,
        TextView tvPriceCoin,
        TextView txtDays,
        TextView txtOldPrice,
        TextView txtPrice,
        TextView txtUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because the fields are final, adding or moving a view means changing these assignments
        // and the subclass arguments together.
        this.checkBox = checkBox;
        this.imgRecommend = imgRecommend;
        this.layoutRenew = layoutRenew;
        this.tvPriceCoin = tvPriceCoin;
        this.txtDays = txtDays;
        this.txtOldPrice = txtOldPrice;
        this.txtPrice = txtPrice;
        this.txtUnitPrice = txtUnitPrice;
    }

    /**
     * Inflates with no parent, by way of the two-argument overload and the default component.
     */
    @NonNull
    public static ItemVipRenewDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A false attachToRoot uses the parent only for layout params, and true adds the tree to root.
     */
    @NonNull
    public static ItemVipRenewDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipRenewDetailsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate calls with a parent end here with the fixed layout id, keeping the cast
        // consistent.
        return (ItemVipRenewDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_renew_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemVipRenewDetailsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ItemVipRenewDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_renew_details, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemVipRenewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipRenewDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from item_vip_renew_details, because the layout id given to
        // ViewDataBinding.bind is fixed.
        return (ItemVipRenewDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_vip_renew_details);
    }
}
