/*
 * Exposes the one ProgressBar of the fragment_loading layout as loadingProgress, plus static
 * inflate and bind factories for that layout. Calls without a component pick up
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated overloads give
 * R.layout.fragment_loading to ViewDataBinding and cast the returned binding to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_loading.
 */
public abstract class FragmentLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingProgress;

    protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingProgress) {
        // Passes the local field count through and stores loadingProgress once in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // is not yet in any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoadingBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for R.layout.fragment_loading is of this type; a
        // different layout id would throw a ClassCastException.
        return (FragmentLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentLoadingBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoadingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Works on a view already inflated from fragment_loading and casts the binding
        // ViewDataBinding returns for it.
        return (FragmentLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_loading);
    }
}
