/*
 * Provides the inflate and bind entry points for layout_room_effect_common, a binding that exposes
 * no view fields. The overloads without a component fetch DataBindingUtil's default component and
 * pass through to the deprecated ones. Those hand the layout id to ViewDataBinding and cast the
 * returned binding to this type.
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
 * Base type for layout_room_effect_common (a merge layout: its views are bound from the root children).
 */
public abstract class LayoutRoomEffectCommonBinding extends ViewDataBinding {

    /**
     * Passes the root and the observable field count up to the base class. There are no view
     * references to keep.
     */
    protected LayoutRoomEffectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutRoomEffectCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRoomEffectCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // root is the parent the layout's views go into, and attachToRoot chooses whether they are
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomEffectCommonBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_room_effect_common and returns its binding. The cast
        // expects that binding to be of this type.
        return (LayoutRoomEffectCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_effect_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutRoomEffectCommonBinding inflate(LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutRoomEffectCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_effect_common, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRoomEffectCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomEffectCommonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds views already in place for this layout id, without inflating anything.
        return (LayoutRoomEffectCommonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_room_effect_common);
    }
}
