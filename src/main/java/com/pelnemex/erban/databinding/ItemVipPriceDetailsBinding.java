/*
 * Gives typed access to the item_vip_price_details layout: a check box, a recommend image and
 * three text views for day count, price and unit price. A subclass locates these views and passes
 * them to the constructor, which stores them in public final fields. Instances come from the
 * inflate and bind overloads, each ending in a ViewDataBinding call with this layout id and a cast
 * to this type. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for item_vip_price_details.
 */
public abstract class ItemVipPriceDetailsBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imgRecommend;

    /**
     * The three text fields share the TextView type, so only the argument order in the subclass
     * keeps them from being swapped.
     */
    @NonNull
    public final TextView txtVipDetailsDay;

    @NonNull
    public final TextView txtVipDetailsPrice;

    @NonNull
    public final TextView txtVipUnitPrice;

    /**
     * The parameter order is a contract with the subclass, which passes views from slots 1 to 5 in
     * this order.
     */
    protected ItemVipPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox,
        ImageView imgRecommend,
        TextView txtVipDetailsDay,
        TextView txtVipDetailsPrice,
        TextView txtVipUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        // Change these assignments together with the subclass arguments, since the fields are
        // final.
        this.checkBox = checkBox;
        this.imgRecommend = imgRecommend;
        this.txtVipDetailsDay = txtVipDetailsDay;
        this.txtVipDetailsPrice = txtVipDetailsPrice;
        this.txtVipUnitPrice = txtVipUnitPrice;
    }

    /**
     * Unparented inflate, reached through the two-argument overload with the default component.
     */
    @NonNull
    public static ItemVipPriceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and with true the tree is
     * added to root.
     */
    @NonNull
    public static ItemVipPriceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipPriceDetailsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate with a parent ends here with the fixed layout id, so the cast matches the
        // binding built for it.
        return (ItemVipPriceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_price_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemVipPriceDetailsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and no attaching.
        return (ItemVipPriceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_price_details, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    @NonNull
    public static ItemVipPriceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipPriceDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from item_vip_price_details, since the id given to
        // ViewDataBinding.bind is fixed.
        return (ItemVipPriceDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_vip_price_details);
    }
}
