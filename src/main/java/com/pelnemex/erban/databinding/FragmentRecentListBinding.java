/*
 * Declares the typed binding for fragment_recent_list, which exposes one FrameLayout,
 * recentContainer, set once by the protected constructor. The public inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for fragment_recent_list.
 */
public abstract class FragmentRecentListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout recentContainer;

    /**
     * recentContainer is the view the subclass found for R.id.recent_container; the base class
     * only stores it.
     */
    protected FragmentRecentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout recentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentContainer = recentContainer;
    }

    @NonNull
    public static FragmentRecentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // A non-null root with attachToRoot false still lets the root's layout params come from
        // that parent, without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRecentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentRecentListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attachment.
        return (FragmentRecentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRecentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentRecentListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recent_list);
    }
}
