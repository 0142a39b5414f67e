/*
 * Wraps the dialog_sound_effects layout, exposing its single RecyclerView, and supplies static
 * factories to inflate that layout or bind a view already made from it. Each factory passes the
 * layout id to ViewDataBinding and casts the result to this type.
 */
package com.pelnemex.erban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

/**
 * Base type for dialog_sound_effects.
 */
public abstract class DialogSoundEffectsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the RecyclerView it found; the final field keeps that reference for
     * the binding's lifetime.
     */
    protected DialogSoundEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogSoundEffectsBinding inflate(LayoutInflater inflater) {
        // Falls through to the deprecated overload using the default component, null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSoundEffectsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSoundEffectsBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (DialogSoundEffectsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sound_effects, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogSoundEffectsBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated without a parent, so the top view gets no container layout parameters.
        return (DialogSoundEffectsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sound_effects, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSoundEffectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSoundEffectsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view inflated from dialog_sound_effects; the layout id chooses which binding
        // class wraps it.
        return (DialogSoundEffectsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sound_effects);
    }
}
