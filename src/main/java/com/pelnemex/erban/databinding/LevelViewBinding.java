/*
 * Offers static ways to inflate or bind level_view and return the result typed as this class. The
 * short overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those pass R.layout.level_view to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast what comes back. No view fields are declared, so callers work through the root view only.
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
 * Base type for level_view (a merge layout: its views are bound from the root children).
 */
public abstract class LevelViewBinding extends ViewDataBinding {

    /**
     * The field count is the number of observable objects a subclass tracks, and the base class
     * sizes its listener slots from it.
     */
    protected LevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LevelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LevelViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelViewBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the views are added to root; with false, root only supplies
        // layout parameters.
        return (LevelViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.level_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LevelViewBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LevelViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.level_view, null, false, bindingComponent);
    }

    @NonNull
    public static LevelViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LevelViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.level_view);
    }
}
