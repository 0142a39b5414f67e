/*
 * Holds a reference to the EpoxyRecyclerView of the fragment_gift_list layout. It also offers
 * static factories that inflate the layout or wrap an existing view as this binding. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding and casts the result. The single view field is
 * final and is set once in the constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lmlite.mobile.R;

/**
 * Base type for fragment_gift_list.
 */
public abstract class FragmentGiftListBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView epoxyRecyclerView;

    /**
     * Subclasses pass the list view found in the inflated tree; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EpoxyRecyclerView epoxyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyRecyclerView = epoxyRecyclerView;
    }

    @NonNull
    public static FragmentGiftListBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGiftListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout parameters, and attachToRoot true also
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding creates for this layout id is
        // of this type.
        return (FragmentGiftListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentGiftListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (FragmentGiftListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGiftListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentGiftListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_gift_list);
    }
}
