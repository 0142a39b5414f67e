/*
 * Abstract binding for dialog_home_country_more with two final view fields, one typed as a
 * MagicIndicator and one as a ViewPager2. The constructor stores the views a subclass gives it,
 * and static factories inflate or bind the layout through ViewDataBinding using
 * R.layout.dialog_home_country_more, falling back to DataBindingUtil's default component.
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

import com.lmlite.mobile.R;

/**
 * Base type for dialog_home_country_more.
 */
public abstract class DialogHomeCountryMoreBinding extends ViewDataBinding {

    /**
     * Set from the view with id b, binding slot 1.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator b;

    /**
     * Set from the view with id c, binding slot 2.
     */
    @NonNull
    public final ViewPager2 c;

    /**
     * Arguments follow field order, b then c.
     */
    protected DialogHomeCountryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator b,
        ViewPager2 c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static DialogHomeCountryMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeCountryMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component to the four-argument form; with attachToRoot true the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeCountryMoreBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogHomeCountryMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_country_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogHomeCountryMoreBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and leaves the view detached.
        return (DialogHomeCountryMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_country_more, null, false, bindingComponent);
    }

    @NonNull
    public static DialogHomeCountryMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeCountryMoreBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to a subclass of this type.
        return (DialogHomeCountryMoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_home_country_more);
    }
}
