/*
 * Declares the typed view references of fragment_with_draw and the static factories that produce
 * them. Every inflate and bind overload ends in a library call with R.layout.fragment_with_draw
 * and casts the result to this type. When no component is passed, the default component is used.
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
 * Base type for fragment_with_draw.
 */
public abstract class FragmentWithDrawBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDiamond;

    /**
     * Typed only as View, so this slot accepts any view class the layout puts at that id.
     */
    @NonNull
    public final View withdrawGold;

    /**
     * The argument order must match the order in which the implementing class passes its mapped
     * views, because the fields are assigned by position.
     */
    protected FragmentWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDiamond,
        View withdrawGold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiamond = tvDiamond;
        this.withdrawGold = withdrawGold;
    }

    @NonNull
    public static FragmentWithDrawBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithDrawBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithDrawBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflating this layout id produces a binding of this type.
        return (FragmentWithDrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_with_draw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentWithDrawBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentWithDrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_with_draw, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWithDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithDrawBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_with_draw, because the library checks
        // its layout tag against this layout id.
        return (FragmentWithDrawBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_with_draw);
    }
}
