/*
 * Gives final, typed access to three views of the activity_wallet layout, a MagicIndicator, an
 * AppToolBar and a ViewPager2, and provides the static factories that produce its binding. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and call the
 * overloads that do take one. Those pass R.layout.activity_wallet to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for activity_wallet.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {

    /**
     * Declared as a MagicIndicator, and set once by the constructor.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppToolBar titleBar;

    /**
     * Declared as a ViewPager2, and set once by the constructor.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The view parameters come in the order magicIndicator, titleBar, viewPager. Subclasses must
     * pass the views they find in that order.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator,
        AppToolBar titleBar,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityWalletBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated root. attachToRoot true also adds the tree
        // to root.
        return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_wallet instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so the binding that the library creates for
        // activity_wallet must extend this class.
        return (ActivityWalletBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet);
    }
}
