/*
 * Gives typed access to the people-count text of the turntable layout, a merge layout whose
 * top-level views join a parent instead of sitting under their own root. The inflate overloads
 * inflate the resource and the bind overloads wrap existing views. Each goes through the data
 * binding library, which builds the concrete binding and passes the text view to the protected
 * constructor. The short overloads supply the default binding component.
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
 * Base type for layout_widget_turntable (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutWidgetTurntableBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPeopleCount;

    /**
     * The subclass passes the first top-level view as _root, so getRoot() returns only that one of
     * the merged views.
     */
    protected LayoutWidgetTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvPeopleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPeopleCount = tvPeopleCount;
    }

    @NonNull
    public static LayoutWidgetTurntableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWidgetTurntableBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // For this merge layout, root is the parent that receives the top-level views when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetTurntableBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWidgetTurntableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_turntable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetTurntableBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetTurntableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_turntable, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutWidgetTurntableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWidgetTurntableBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutWidgetTurntableBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_widget_turntable);
    }
}
