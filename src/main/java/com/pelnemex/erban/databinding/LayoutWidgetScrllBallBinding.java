/*
 * Gives typed access to the scrll ball layout through four DrawableTextView fields, dot1 to dot4.
 * Subclasses locate the four views and pass them to the protected constructor in order. Where no
 * component is given, the static inflate and bind overloads supply DataBindingUtil's default one,
 * then call ViewDataBinding with this layout's id and cast the result.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;

/**
 * Base type for layout_widget_scrll_ball (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetScrllBallBinding extends ViewDataBinding {

    @NonNull
    public final DrawableTextView dot1;

    @NonNull
    public final DrawableTextView dot2;

    @NonNull
    public final DrawableTextView dot3;

    @NonNull
    public final DrawableTextView dot4;

    /**
     * The four parameters share one type, so the compiler cannot catch a swapped order; callers
     * must pass dot1 to dot4 in sequence.
     */
    protected LayoutWidgetScrllBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawableTextView dot1,
        DrawableTextView dot2,
        DrawableTextView dot3,
        DrawableTextView dot4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
    }

    @NonNull
    public static LayoutWidgetScrllBallBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetScrllBallBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetScrllBallBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding for this layout id is of this type; otherwise it throws
        // ClassCastException.
        return (LayoutWidgetScrllBallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_scrll_ball, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetScrllBallBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetScrllBallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_scrll_ball, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetScrllBallBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetScrllBallBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetScrllBallBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_scrll_ball);
    }
}
