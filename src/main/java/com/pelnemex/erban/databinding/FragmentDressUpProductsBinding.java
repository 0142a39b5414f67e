/*
 * Holds six view references (TextViews, plain Views and a RecyclerView) from the
 * fragment_dress_up_products layout. It also offers static factories that inflate the layout or
 * wrap an existing view as this binding. Each non-deprecated overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload, which calls ViewDataBinding and casts
 * the result to this type. All six fields are final and are assigned once in the constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_dress_up_products.
 */
public abstract class FragmentDressUpProductsBinding extends ViewDataBinding {

    @NonNull
    public final TextView b;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    @NonNull
    public final TextView e;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView g;

    @NonNull
    public final TextView h;

    /**
     * Subclasses pass the views found in the inflated tree in exactly this parameter order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentDressUpProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView b,
        View c,
        View d,
        TextView e,
        androidx.recyclerview.widget.RecyclerView g,
        TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
    }

    @NonNull
    public static FragmentDressUpProductsBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDressUpProductsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout parameters, and attachToRoot true also
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDressUpProductsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding creates for this layout id is
        // of this type.
        return (FragmentDressUpProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dress_up_products, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentDressUpProductsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (FragmentDressUpProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dress_up_products, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDressUpProductsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDressUpProductsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The same cast rule as inflate applies to the binding built for this view.
        return (FragmentDressUpProductsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dress_up_products);
    }
}
