/*
 * Holds the activity_splash binding with two views exposed as fields, an ImageView and a TextView,
 * which a subclass supplies through the protected constructor. The static inflate and bind
 * overloads delegate to ViewDataBinding helpers with the layout id activity_splash, and cast the
 * result to this type. When no component is passed, they use DataBindingUtil's default one.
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
 * Base type for activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActivity;

    @NonNull
    public final TextView tvSkip;

    /**
     * The parameter order must match the subclass's slot order: ivActivity comes from slot 1 and
     * tvSkip from slot 2.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActivity,
        TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivity = ivActivity;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Uses the default component, with no parent view and nothing attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout_ parameters.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_splash, because the layout id below picks the
        // binding built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_splash);
    }
}
