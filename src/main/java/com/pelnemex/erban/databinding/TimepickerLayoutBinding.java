/*
 * Exposes the nine id-bearing views of timepicker_layout, including the toolbar, the two
 * FrameLayouts and the four TextViews, plus the static factories that inflate the layout or bind
 * to it. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, with R.layout.timepicker_layout as the key. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;

/**
 * Base type for timepicker_layout.
 */
public abstract class TimepickerLayoutBinding extends ViewDataBinding {

    /**
     * centerLine and line are plain Views, so a caller needs a cast for any subclass-specific
     * method.
     */
    @NonNull
    public final View centerLine;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View line;

    /**
     * Typed FrameLayout, so a subclass must pass a FrameLayout here even though the name suggests
     * another container.
     */
    @NonNull
    public final FrameLayout llBirthday;

    /**
     * The field takes its type, AppToolBar, from the layout; callers use that type's methods
     * directly.
     */
    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * The nine views must arrive in this order; the four trailing TextViews share a type, so
     * swapping two of them compiles but binds the wrong view.
     */
    protected TimepickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View centerLine,
        FrameLayout container,
        View line,
        FrameLayout llBirthday,
        AppToolBar toolbar,
        TextView tvCancel,
        TextView tvConfirm,
        TextView tvSure,
        TextView tvTitle) {
        // super() runs before any field is set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.container = container;
        this.line = line;
        this.llBirthday = llBirthday;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TimepickerLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimepickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root, but the binding still describes
        // the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerLayoutBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id is timepicker_layout.
        return (TimepickerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timepicker_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TimepickerLayoutBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TimepickerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timepicker_layout, null, false, bindingComponent);
    }

    @NonNull
    public static TimepickerLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a timepicker_layout layout, since the lookup uses that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TimepickerLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.timepicker_layout);
    }
}
