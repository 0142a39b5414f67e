/*
 * Gives the products item binding seven final view references filled in through its constructor:
 * a, c, d and f as plain View, e as ImageView, and h and j as TextView. The static inflate and
 * bind overloads fall back to DataBindingUtil.getDefaultComponent() and then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_dress_up_mall_products, casting the outcome to this type.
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
 * Base type for item_dress_up_mall_products.
 */
public abstract class ItemDressUpMallProductsBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once, so a binding keeps the same views for its whole life.
     */
    @NonNull
    public final View a;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final View f;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView j;

    /**
     * Parameter order is fixed: ItemDressUpMallProductsBindingImpl passes bindings[1] through
     * bindings[7] in exactly this sequence, so reordering here shifts every view into the wrong
     * field.
     */
    protected ItemDressUpMallProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View a,
        View c,
        View d,
        ImageView e,
        View f,
        TextView h,
        TextView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.j = j;
    }

    @NonNull
    public static ItemDressUpMallProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDressUpMallProductsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallProductsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDressUpMallProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_products, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallProductsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDressUpMallProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_up_mall_products, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDressUpMallProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressUpMallProductsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view should be one inflated from item_dress_up_mall_products, because that is the
        // layout id passed to ViewDataBinding.bind.
        return (ItemDressUpMallProductsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dress_up_mall_products);
    }
}
