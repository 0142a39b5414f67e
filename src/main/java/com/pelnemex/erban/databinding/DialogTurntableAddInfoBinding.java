/*
 * Holds typed, final references to the views of the dialog_turntable_add_info layout and offers
 * the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_turntable_add_info, and both bind overloads
 * end in ViewDataBinding.bind. When the caller passes no component, DataBindingUtil's default
 * component is filled in. DialogTurntableAddInfoBindingImpl calls the protected constructor with
 * the views it located, so the public fields are set by the time a factory method returns.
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
 * Base type for dialog_turntable_add_info.
 */
public abstract class DialogTurntableAddInfoBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned exactly once, by the constructor, from the argument
     * in the matching position.
     */
    @NonNull
    public final ImageView b;

    @NonNull
    public final View d;

    @NonNull
    public final View e;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView h;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView i;

    @NonNull
    public final View j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final View m;

    @NonNull
    public final View n;

    @NonNull
    public final View o;

    /**
     * Parameter order is a contract with DialogTurntableAddInfoBindingImpl, which passes
     * bindings[1] through bindings[13] in this order. Swapping two parameters of the same type,
     * such as the two RecyclerViews h and i, still compiles but points the fields at the wrong
     * views.
     */
    protected DialogTurntableAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView b,
        View d,
        View e,
        View f,
        View g,
        androidx.recyclerview.widget.RecyclerView h,
        androidx.recyclerview.widget.RecyclerView i,
        View j,
        TextView k,
        TextView l,
        View m,
        View n,
        View o) {
        // _localFieldCount is the number of observable fields the library will watch for this
        // binding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @NonNull
    public static DialogTurntableAddInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root's layout_ attributes are not resolved against any
        // container, and the tree is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTurntableAddInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both public
        // inflate paths share one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableAddInfoBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the
        // inflated tree is also added to it.
        return (DialogTurntableAddInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_add_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogTurntableAddInfoBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attachment.
        return (DialogTurntableAddInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turntable_add_info, null, false, bindingComponent);
    }

    @NonNull
    public static DialogTurntableAddInfoBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from dialog_turntable_add_info instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurntableAddInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id is passed so the library can resolve the binding for this particular
        // layout.
        return (DialogTurntableAddInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_turntable_add_info);
    }
}
