/*
 * Declares the common_epoxy_recycler_view binding type: an EpoxyRecyclerView and a TextView, each
 * held in a final field that a subclass fills once through the protected constructor. The static
 * factories route inflation through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind, both keyed by R.layout.common_epoxy_recycler_view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lmlite.mobile.R;

/**
 * Base type for common_epoxy_recycler_view.
 */
public abstract class CommonEpoxyRecyclerViewBinding extends ViewDataBinding {

    /**
     * Typed as the Epoxy library's RecyclerView subclass, so callers can use its Epoxy-specific
     * methods without a cast.
     */
    @NonNull
    public final EpoxyRecyclerView epoxyRecyclerView;

    @NonNull
    public final TextView tvDataEmpty;

    /**
     * Parameters follow the slot order used by CommonEpoxyRecyclerViewBindingImpl: the recycler
     * view from slot 1, then the text view from slot 2.
     */
    protected CommonEpoxyRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EpoxyRecyclerView epoxyRecyclerView,
        TextView tvDataEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.tvDataEmpty = tvDataEmpty;
    }

    @NonNull
    public static CommonEpoxyRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonEpoxyRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Only adds the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonEpoxyRecyclerViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommonEpoxyRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_epoxy_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CommonEpoxyRecyclerViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (CommonEpoxyRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_epoxy_recycler_view, null, false, bindingComponent);
    }

    @NonNull
    public static CommonEpoxyRecyclerViewBinding bind(@NonNull View view) {
        // Wraps an existing root of this layout; the library's result is cast to this type, so a
        // root of another layout would throw ClassCastException.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonEpoxyRecyclerViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (CommonEpoxyRecyclerViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_epoxy_recycler_view);
    }
}
