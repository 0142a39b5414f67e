/*
 * Entry points for a fragment_no_data binding, plus public fields holding its three id views. The
 * constructor stores each view handed in by a subclass. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads with an explicit
 * component. Those overloads call ViewDataBinding with R.layout.fragment_no_data and cast the
 * result to this type.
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
 * Base type for fragment_no_data.
 */
public abstract class FragmentNoDataBinding extends ViewDataBinding {

    /**
     * Fields are final and set once in the constructor, so they hold the views found when the
     * binding was created.
     */
    @NonNull
    public final View noDataFragment;

    @NonNull
    public final ImageView noDataIcon;

    @NonNull
    public final TextView noDataText;

    /**
     * The views must arrive in this order; a subclass passes them from its mapped slot array.
     */
    protected FragmentNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View noDataFragment,
        ImageView noDataIcon,
        TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataFragment = noDataFragment;
        this.noDataIcon = noDataIcon;
        this.noDataText = noDataText;
    }

    @NonNull
    public static FragmentNoDataBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root's layout params from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoDataBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoDataBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on R.layout.fragment_no_data resolving to a subclass of this type.
        return (FragmentNoDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentNoDataBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentNoDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_data, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNoDataBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, so the fields point into that existing hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoDataBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_no_data layout.
        return (FragmentNoDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_no_data);
    }
}
