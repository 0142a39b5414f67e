/*
 * Holds references to a ViewPager2 and a TabLayout from the dialog_user_medal_wear layout. It also
 * offers static factories that inflate that layout or wrap an existing view as this binding. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding and casts the result. Both view fields are
 * final and are assigned once in the constructor.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lmlite.mobile.R;

/**
 * Base type for dialog_user_medal_wear.
 */
public abstract class DialogUserMedalWearBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 mainVpContainer;

    @NonNull
    public final TabLayout toolbarTab;

    /**
     * Subclasses pass the two views found in the inflated tree, pager first and tabs second;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogUserMedalWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 mainVpContainer,
        TabLayout toolbarTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainVpContainer = mainVpContainer;
        this.toolbarTab = toolbarTab;
    }

    @NonNull
    public static DialogUserMedalWearBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserMedalWearBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout parameters, and attachToRoot true also
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserMedalWearBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding creates for this layout id is
        // of this type.
        return (DialogUserMedalWearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_medal_wear, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogUserMedalWearBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return (DialogUserMedalWearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_medal_wear, null, false, bindingComponent);
    }

    @NonNull
    public static DialogUserMedalWearBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserMedalWearBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DialogUserMedalWearBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_user_medal_wear);
    }
}
