/*
 * Holds the activity_stage_attention binding with a single exposed view, the FrameLayout
 * container, which a subclass supplies through the protected constructor. The static inflate and
 * bind overloads hand the layout id activity_stage_attention to ViewDataBinding helpers and cast
 * the returned binding back to this type. When no component is passed, they take DataBindingUtil's
 * default one.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

/**
 * Base type for activity_stage_attention.
 */
public abstract class ActivityStageAttentionBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 1 of its bindings array, with slot 0 being the layout
     * root.
     */
    @NonNull
    public final FrameLayout container;

    protected ActivityStageAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityStageAttentionBinding inflate(LayoutInflater inflater) {
        // Uses the default component, with no parent and nothing attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStageAttentionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStageAttentionBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null parent makes LayoutInflater ignore the root element's layout_ parameters.
        return (ActivityStageAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stage_attention, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityStageAttentionBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityStageAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stage_attention, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityStageAttentionBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_stage_attention, since the layout id below picks
        // which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStageAttentionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityStageAttentionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_stage_attention);
    }
}
