/*
 * Gives typed access to the layout_widget_head_wear layout through two image views and static
 * factories that inflate or bind it. Each overload reduces to one of two library calls,
 * inflateInternal for new views and bind for existing ones, both fixed to this layout id. The
 * result is cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component, which stays null unless the application has set one.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_head_wear (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetHeadWearBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor from the view the subclass located. Callers can change
     * its image but cannot replace the reference.
     */
    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final ImageView headWearImageView;

    /**
     * The two image views arrive from the subclass in a fixed order: avatar first, then head wear.
     */
    protected LayoutWidgetHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImageView,
        ImageView headWearImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.headWearImageView = headWearImageView;
    }

    @NonNull
    public static LayoutWidgetHeadWearBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view. The caller is responsible for adding getRoot() to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetHeadWearBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies the layout parameters and the views are
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetHeadWearBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every other inflate overload ends here or at the two-argument version below. The cast
        // throws if the library maps this id to a binding of another type.
        return (LayoutWidgetHeadWearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_head_wear, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetHeadWearBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetHeadWearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_head_wear, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetHeadWearBinding bind(@NonNull View view) {
        // Uses the default component when binding views that already exist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetHeadWearBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Lets the library choose the binding class for this layout id, then narrows it with a
        // cast.
        return (LayoutWidgetHeadWearBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_head_wear);
    }
}
