/*
 * Defines the typed view holder for activity_layout_visitor_records: a TextView, two FrameLayouts,
 * a plain View and a RecyclerView, held as final fields. Instances come from the inflate
 * overloads, which inflate R.layout.activity_layout_visitor_records through
 * ViewDataBinding.inflateInternal, or from bind on an existing root. Each overload that lacks a
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated one.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for activity_layout_visitor_records.
 */
public abstract class ActivityLayoutVisitorRecordsBinding extends ViewDataBinding {

    @NonNull
    public final TextView becomeVipButton;

    @NonNull
    public final FrameLayout becomeVipContainer;

    /**
     * Typed as plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    @NonNull
    public final View clickableView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the generated subclass with the five views in declaration order; since every field
     * is final, they are fixed for the binding's life.
     */
    protected ActivityLayoutVisitorRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView becomeVipButton,
        FrameLayout becomeVipContainer,
        View clickableView,
        FrameLayout contentContainer,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.becomeVipButton = becomeVipButton;
        this.becomeVipContainer = becomeVipContainer;
        this.clickableView = clickableView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityLayoutVisitorRecordsBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component: the result has no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLayoutVisitorRecordsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLayoutVisitorRecordsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout maps to this binding type.
        return (ActivityLayoutVisitorRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_visitor_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityLayoutVisitorRecordsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityLayoutVisitorRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_visitor_records, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLayoutVisitorRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLayoutVisitorRecordsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an activity_layout_visitor_records inflation for its layout
        // tag to select this type.
        return (ActivityLayoutVisitorRecordsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_layout_visitor_records);
    }
}
