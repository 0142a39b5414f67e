/*
 * Abstract binding for activity_home_list that exposes six views as public final fields: three
 * ImageViews, a FrameLayout, a MagicIndicator and a ViewPager2. A concrete subclass must find
 * these views and pass them through the protected constructor in its parameter order. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * then have ViewDataBinding inflate or bind the layout id and cast the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;

/**
 * Base type for activity_home_list.
 */
public abstract class ActivityHomeListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBillionaireBg;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final FrameLayout layoutRoot;

    /**
     * Typed as the MagicIndicator widget class, so the matching view in the layout must be of that
     * class.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    /**
     * The ViewPager2 from the layout, assigned once in the constructor.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three ImageViews share a type, so a subclass must pass them in the order ivBack,
     * ivBillionaireBg, ivHelp. Otherwise views would be wired to the wrong fields without a
     * compile error.
     */
    protected ActivityHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        ImageView ivBillionaireBg,
        ImageView ivHelp,
        FrameLayout layoutRoot,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBillionaireBg = ivBillionaireBg;
        this.ivHelp = ivHelp;
        this.layoutRoot = layoutRoot;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static ActivityHomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent; attachToRoot decides whether the view is added to it or only
     * takes its layout params.
     */
    @NonNull
    public static ActivityHomeListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeListBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHomeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityHomeListBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityHomeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing activity_home_list view tree with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityHomeListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_home_list);
    }
}
