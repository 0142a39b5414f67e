/*
 * Gives typed access to the layout_widget_red_package_min layout through two public views and
 * static inflate and bind factories. The inflate overloads all reach inflateInternal for this
 * layout id, and the bind overloads reach the library's bind. Both cast the result to this type.
 * The overloads without a component argument substitute DataBindingUtil's default component, which
 * remains null unless the application sets one.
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

import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_red_package_min (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetRedPackageMinBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so the layout may use any widget class here. Callers must cast it
     * to get anything beyond View methods.
     */
    @NonNull
    public final View ivRedPackageMin;

    /**
     * Set once from the second view parameter; the reference itself can never be replaced.
     */
    @NonNull
    public final TextView tvCountdown;

    /**
     * The subclass passes the views in a fixed order: the View first, then the TextView.
     */
    protected LayoutWidgetRedPackageMinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View ivRedPackageMin,
        TextView tvCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRedPackageMin = ivRedPackageMin;
        this.tvCountdown = tvCountdown;
    }

    @NonNull
    public static LayoutWidgetRedPackageMinBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetRedPackageMinBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRedPackageMinBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The other inflate overloads end here or at the one below. The cast throws
        // ClassCastException if the library maps this id to another binding type.
        return (LayoutWidgetRedPackageMinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_red_package_min, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRedPackageMinBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetRedPackageMinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_red_package_min, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetRedPackageMinBinding bind(@NonNull View view) {
        // Binds views inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetRedPackageMinBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Narrows the library's binding to this class, so the mapped class must extend it.
        return (LayoutWidgetRedPackageMinBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_red_package_min);
    }
}
