/*
 * Keeps final references to the ImageView and TextView that carry ids in item_pk_result_supporters
 * and provides static factories that inflate the layout or attach to a view already inflated from
 * it. The no-component overloads supply DataBindingUtil's default component and call the
 * deprecated overloads, which pass this layout id to ViewDataBinding and cast the binding it
 * returns to this type. Both view fields are assigned once, in the constructor.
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
 * Base type for item_pk_result_supporters.
 */
public abstract class ItemPkResultSupportersBinding extends ViewDataBinding {

    /**
     * The binding sets neither view; their content is set through these fields by whoever holds
     * the binding.
     */
    @NonNull
    public final android.widget.ImageView ivUserImage;

    @NonNull
    public final android.widget.TextView tvNick;

    /**
     * A subclass passes the two views in this order, already found in the inflated tree.
     */
    protected ItemPkResultSupportersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivUserImage,
        android.widget.TextView tvNick) {
        // The base constructor registers the root and the observable-field count before the fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
        this.tvNick = tvNick;
    }

    @NonNull
    public static ItemPkResultSupportersBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent container, so the root's layout parameters are not resolved
        // against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkResultSupportersBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Pass attachToRoot false when a RecyclerView or adapter attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkResultSupportersBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding made for
        // item_pk_result_supporters.
        return (ItemPkResultSupportersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_result_supporters, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPkResultSupportersBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemPkResultSupportersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_result_supporters, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkResultSupportersBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_pk_result_supporters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkResultSupportersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemPkResultSupportersBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pk_result_supporters);
    }
}
