/*
 * Typed holder for the views of the activity_about layout. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_about,
 * and the binding that comes back is cast to this type. The protected constructor, called by the
 * concrete binding, stores one view per id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutSlogan;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final TextView versions;

    /**
     * The views arrive in field order and are stored as given; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutSlogan,
        AppToolBar toolbar,
        TextView versions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutSlogan = aboutSlogan;
        this.toolbar = toolbar;
        this.versions = versions;
    }

    @NonNull
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view. With root null, those parameters are not applied.
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated activity_about layout, so the lookup can
        // find its views.
        return (ActivityAboutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about);
    }
}
