/*
 * Declares the public RecyclerView list and the UserDressUpOptionView of the user dress-up layout,
 * and the static factories that create an instance. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_user_dress_up, and each bind overload
 * reaches ViewDataBinding.bind with that id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the long ones. Both fields are final and assigned
 * only in the protected constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_user_dress_up.
 */
public abstract class FragmentUserDressUpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final com.norroro.mobile.feature.dressupmall.user.UserDressUpOptionView optionView;

    /**
     * Expects the list first and the option view second. A subclass that swaps them would store
     * each view in the other's field.
     */
    protected FragmentUserDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list,
        com.norroro.mobile.feature.dressupmall.user.UserDressUpOptionView optionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.optionView = optionView;
    }

    @NonNull
    public static FragmentUserDressUpBinding inflate(LayoutInflater inflater) {
        // The one-argument path gives inflateInternal a null parent and false, so the returned
        // view is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserDressUpBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root provides layout parameters, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDressUpBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the library's result for this layout id to this base type.
        return (FragmentUserDressUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_dress_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentUserDressUpBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentUserDressUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_dress_up, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserDressUpBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDressUpBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentUserDressUpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_user_dress_up);
    }
}
