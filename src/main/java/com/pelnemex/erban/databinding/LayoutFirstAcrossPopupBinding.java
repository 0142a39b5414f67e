/*
 * Declares a binding for layout_first_across_popup that has no id'd views, so the class
 * contributes only a constructor and static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Only the root view is reachable, through the base class.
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
 * Base type for layout_first_across_popup.
 */
public abstract class LayoutFirstAcrossPopupBinding extends ViewDataBinding {

    /**
     * No view parameters are passed, because the layout declares no id'd views. Only the root
     * reaches ViewDataBinding.
     */
    protected LayoutFirstAcrossPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFirstAcrossPopupBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFirstAcrossPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFirstAcrossPopupBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutFirstAcrossPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_first_across_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutFirstAcrossPopupBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means the layout_ attributes on the XML root are not applied.
        return (LayoutFirstAcrossPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_first_across_popup, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutFirstAcrossPopupBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFirstAcrossPopupBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This layout's id lets the library pick the binding class for the view.
        return (LayoutFirstAcrossPopupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_first_across_popup);
    }
}
